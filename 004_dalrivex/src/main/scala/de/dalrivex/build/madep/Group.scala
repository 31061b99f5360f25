/*
 * A group dependency identified by its database and group numbers. Resolving it always links its
 * database and, unless scheme dependencies are turned off, whatever each field resolves to.
 */
package de.dalrivex.build.madep

import de.dalrivex.build.madep.dependency.StaticFieldResolver

/**
  * Dependency for application groups (specification).
  */
class Group(val db: Database,
            val groupNumber: Integer,
            val name: String,
            fieldList: List[Field],
            withSchemeDependencies: Boolean = true)
  extends Dependency {

  val dbNumber: Integer = db.number

  /**
   * The case object's name is used, not its prefix, so database 2 and group 5 give "Group 2:5".
   */
  override def getId(): String = s"${DependencyType.Group.toString} $dbNumber:$groupNumber"

  override def resolveDependencies(availableDeps: Set[Dependency]): Unit = {
    resetDependencies()

    addDependency(db)
    if (withSchemeDependencies) {
      fieldList.foreach(x ⇒ {
        val res = StaticFieldResolver.getGroupDependency(x, availableDeps)
        // Fields the resolver cannot match give null and are skipped.
        if (res != null) addDependency(res)
      })
    }
  }
}
