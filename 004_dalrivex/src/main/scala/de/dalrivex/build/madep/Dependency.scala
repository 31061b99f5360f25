package de.dalrivex.build.madep

import org.apache.commons.lang3.builder.HashCodeBuilder

import scala.collection.mutable

/**
 * trait for the dependency resolution. Has methods for resolving dependencies and holds a dependency set.
 * compares to other dependencies regarding the id.
 */
trait Dependency {

  var dependencies: mutable.Set[Dependency] = mutable.Set()

  def resolveDependencies(availableDeps: Set[Dependency])

  def addDependency(dep: Dependency): Unit = {
    this.dependencies += dep
  }

  def resetDependencies() = {
    // A new set is assigned, so a set obtained earlier from getDependencies keeps its old
    // contents.
    this.dependencies = mutable.Set()
  }

  def getDependencies(): mutable.Set[Dependency] = {
    return this.dependencies
  }

  def getId(): String

  /**
   * Hash and equality depend only on getId, so dependencies with equal ids collapse into one entry
   * in sets.
   */
  override def hashCode(): Int = {
    val id: String = getId().toString
    val p = new HashCodeBuilder(17, 31).
      append(id).
      toHashCode
    return p
  }

  override def equals(o: Any) = o match {
    case that: Dependency => that.getId() == this.getId()
    case _ => false
  }

  override def toString(): String = getId().toString
}
