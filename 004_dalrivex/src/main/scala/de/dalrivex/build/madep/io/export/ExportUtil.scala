/*
 * Exports the data named by root and dependent selections to an XML file. A JEDPDataProvider over
 * the session feeds a DependencyResolver. The resolved dependencies are converted to abas data by
 * XMLHelper and written to the file.
 */
package de.dalrivex.build.madep.io.export

import java.io.File
import java.lang.Integer

import de.dalrivex.build.madep.dependency.DependencyResolver
import de.dalrivex.build.madep.io.XMLHelper
import de.dalrivex.build.madep.provider.DependentSelection
import de.dalrivex.build.madep.provider.JEDPDataProvider
import de.dalrivex.build.madep.provider.RootSelection
import de.dalrivex.ceks.jedp.EDPSession

object ExportUtil {
    
  def export(session: EDPSession, xmlFile: File, rootSelections: List[RootSelection], dependentSelections: DependentSelection*) {
      val provider = new JEDPDataProvider(session, false);

      val  resolver = new DependencyResolver(rootSelections, dependentSelections.toList, provider);
      resolver.resolveDeps();
      // One resolveDeps pass can leave dependencies missing, so resolveAll repeats resolveMissing
      // until none remain.
      ExportUtil.resolveAll(resolver, 1);

      val xmlHelper = new XMLHelper();
      val abasData = xmlHelper.dependenciesToAbasData(resolver.resolvedDeps);
      xmlHelper.objectToXML(abasData, xmlFile);
  }
  
  def export(session: EDPSession, xmlFile: File, rootSelections: List[RootSelection]) {
     // Passes an empty varargs list, so only the root selections drive resolution.
     this.export(session, xmlFile, rootSelections, Nil: _*)
  }
  
    // keeps resolving missing dependencies until none are left
    def resolveAll(resolver: DependencyResolver, count: Integer) {
        if (resolver.getMissingDependencies().nonEmpty) {
            resolver.resolveMissing();
            // Each recursion is one more resolveMissing round.
            resolveAll(resolver, count + 1);
        }
    }

}
