/*
 * Declares three lookups that turn root selections, an enum number with object id, or a record's
 * dependent selections into dependency sets.
 */
package de.dalrivex.build.madep.provider

import de.dalrivex.build.madep.Dependency

trait Dataprovider {

  def getDependenciesFromSelections(selections: List[RootSelection]): Set[Dependency]
  def getDependenciesForEnum(nummer: String, objectId: String): Set[Dependency]
  def getDependenciesForRecord(objectId: String, dependentSelections: List[Selection]): Set[Dependency]
}
