/*
 * Writes one dependency; ImportOrderer calls it once per new dependency.
 */
package de.dalrivex.build.madep.io.reimport

import de.dalrivex.build.madep.Dependency

trait Importer {

   def importSingleDependency(dep: Dependency)
  
}
