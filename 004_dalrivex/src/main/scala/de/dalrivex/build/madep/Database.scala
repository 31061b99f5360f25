/*
 * A leaf dependency keyed by database number; resolving it adds nothing.
 */
package de.dalrivex.build.madep

class Database(val number: Integer, val name: String) extends Dependency {

  /**
   * Uses the case object's name rather than its prefix, so database 3 gives "Database 3".
   */
  override def getId(): String = s"${DependencyType.Database} $number"

  override def resolveDependencies(availableDeps: Set[Dependency]) = {}

}
