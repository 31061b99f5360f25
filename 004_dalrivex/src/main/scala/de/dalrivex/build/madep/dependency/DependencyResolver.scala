/*
 * Grows a set of dependencies in rounds around the shared mutable resolvedDeps, seeded from the
 * provider's results for the root selections. resolveDeps links each member against that set,
 * getMissingDependencies gathers the missing placeholders among those links, and resolveMissing
 * fetches each one from the provider, merges the results into the set and links again.
 */
package de.dalrivex.build.madep.dependency

import de.dalrivex.build.madep.MissingDependency
import de.dalrivex.build.madep.Dependency
import de.dalrivex.build.madep.MissingEnumeration
import de.dalrivex.build.madep.DependencyType
import de.dalrivex.build.madep.provider.DependentSelection
import de.dalrivex.build.madep.provider.RootSelection
import de.dalrivex.build.madep.provider.Dataprovider

class DependencyResolver(rootSelections:List[RootSelection], dependentSelections:List[DependentSelection], provider:Dataprovider) {

  var resolvedDeps = getInitialDependencies

  private def getInitialDependencies():Set[Dependency] = provider getDependenciesFromSelections(rootSelections)

  /**
   * resolves the dependencies of every resolved dependency once.
   */
  def resolveDeps() = {
    resolvedDeps.foreach( x => x.resolveDependencies(resolvedDeps))
    resolvedDeps
  }

  def getMissingDependencies() = {
    val allDeps = resolvedDeps.flatMap { _.getDependencies() }
    val missing = allDeps.filter { _.isInstanceOf[MissingDependency] }
    val mapped = missing.map{ _.asInstanceOf[MissingDependency] }
    mapped
  }

  def resolveMissing(additionalSelections:List[DependentSelection] = List()) = {
    val missingDeps = getMissingDependencies()
    val selections = dependentSelections.union(additionalSelections).union(rootSelections)
    var resolvedList = new collection.mutable.ListBuffer[Dependency]()
    for (mDep <- missingDeps){
      mDep.depType match {
      case DependencyType.Data => {
        resolvedList ++= provider getDependenciesForRecord(mDep.getId(), selections )
      }
      case DependencyType.Enumeration => {
        val missEnum = mDep.asInstanceOf[MissingEnumeration]
        val id = missEnum.getId()
        val deps = provider getDependenciesForEnum(missEnum.number, id)
        resolvedList ++= deps
      }
      // Only data and enumeration placeholders can be fetched; any other type aborts the whole
      // call.
      case _ => throw new RuntimeException("Not yet implemented for type " + mDep.depType)
      }
    }

    // New items are added before relinking, so links that were missing in this round can now point
    // to them.
    resolvedDeps = resolvedList.toSet.union(resolvedDeps)
    resolveDeps()
  }
}
