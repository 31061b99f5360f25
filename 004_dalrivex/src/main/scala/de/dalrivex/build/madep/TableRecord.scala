/*
 * Models a data-object table row as a dependency identified by its zid field value; resolving
 * links it to its head record and to whatever each field references.
 */
package de.dalrivex.build.madep
import de.dalrivex.build.madep.dependency.StaticFieldResolver

// table record of another data object
class TableRecord(
  val head:HeadRecord,
  val fields:List[ValueField],
  val rowNumber:Integer) extends Dependency {

  val id = fields.find( f => { f.name == "zid" }).getOrElse(throw new RuntimeException("No zid field given for table record!")).value

  def resolveDependencies(availableDeps:Set[Dependency]) {
    // Clears links from an earlier round before rebuilding them.
    resetDependencies()
    addDependency(head)
    for (f <- fields){
      val res = StaticFieldResolver getRecordDependency(f, availableDeps)
      if (res != null) addDependency(res)
    }
  }

  def getId() = DependencyType.Data.prefix+ id
}
