/*
 * Placeholders for referenced but unfound dependencies: each keeps its id and type and resolves to
 * nothing, and missing enumerations compare and hash by number alone.
 */
package de.dalrivex.build.madep

import org.apache.commons.lang3.builder.HashCodeBuilder

class MissingDependency(id:String, val depType:DependencyType.DepType) extends Dependency {

  def getId() = id

  def resolveDependencies(availableDeps:Set[Dependency]){
    // nothing to to here
  }

  override def toString(): String = "Missing - "+depType.prefix+id
}

case class MissingEnumeration(id:String, number:String) extends MissingDependency(id, DependencyType.Enumeration){

  override def toString(): String = "Missing - "+depType.prefix+number

  /**
   * Equality ignores the id, so two missing enumerations with the same number count as one in a
   * set.
   */
  override def equals(o: Any): Boolean = o match {
    case that: MissingEnumeration => that.number == this.number
    case _ => false
  }

  override def hashCode() = {
    new HashCodeBuilder(17, 31).
      append(DependencyType.Enumeration).
      append(number).
      append("missing").toHashCode()
  }

}
