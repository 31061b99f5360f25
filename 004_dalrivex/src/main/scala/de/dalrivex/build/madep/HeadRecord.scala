/*
 * A data record dependency built from named value fields; id and guid must be present or
 * construction throws, while the optional such text defaults to empty. Resolving links the owning
 * group plus each field the resolver maps to an available dependency.
 */
package de.dalrivex.build.madep

import de.dalrivex.build.madep.dependency.StaticFieldResolver

/**
  * Wraps the Record-Type, contains additional getters for easy identification.
  */
class HeadRecord(val group: Group,
                 var fields: List[ValueField]) extends Dependency {

  val id: String = fields.find(_.name == "id").
    getOrElse(throw new RuntimeException("No id field given!")).value

  val guid: ValueField = fields.find(_.name == "guid").
    getOrElse(throw new RuntimeException("No guid field given!"))

  val such: String = getSuch()

  private def getSuch(): String = {
    val such = fields.find(_.name == "such")
    return if (such.isDefined) {
      such.get.value
    } else {
      ""
    }
  }

  override def resolveDependencies(availableDeps: Set[Dependency]): Unit = {
    resetDependencies()
    addDependency(group)
    // Filtering by value rather than name drops the id field and any other field holding the same
    // value.
    fields.filterNot(_.value == id).foreach(x ⇒ {
      val res = StaticFieldResolver.getRecordDependency(x, availableDeps)
      if (res != null) addDependency(res)
    })
  }

  def getId(): String = DependencyType.Data.prefix + id

  override def toString(): String = {
    val addition = if (such.isEmpty) "" else "\n" + such
    id + addition
  }
}
