/*
 * Lists the dependency kinds, each with a text prefix; Data's prefix is empty, so record ids stay
 * bare.
 */
package de.dalrivex.build.madep

object DependencyType {

  abstract class DepType(val prefix: String)
  case object Enumeration extends DepType("Enum ")
  case object Data extends DepType("")
  case object Database extends DepType("DB ")
  case object Group extends DepType("G ")

  val dependencyTypes = Set(Enumeration, Data, Database, Group)

}
