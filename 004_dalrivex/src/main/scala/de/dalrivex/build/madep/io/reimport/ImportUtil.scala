/*
 * Reads exported XML files back into dependencies and links them to each other. It then builds a
 * graph of them and imports it inside one session transaction, in the order ImportOrderer chooses.
 */
package de.dalrivex.build.madep.io.reimport

import java.io.File

import scala.collection.mutable.ListBuffer
import scala.collection.JavaConversions._

import de.dalrivex.build.madep.{Dependency}
import de.dalrivex.build.madep.io.XMLHelper
import de.dalrivex.build.madep.ui.DependencyGraphBuilder
import de.dalrivex.ceks.jedp.EDPSession

object ImportUtil {
  
  def importFiles(session: EDPSession, files: java.util.List[File]) {
    val b = new XMLHelper()
    val bufferDeps = new ListBuffer[Dependency]()
    files.foreach(f => {
      val abasData = b.xmlToObject(f)
      val deps = b.abasDataToDependency(abasData);
      bufferDeps ++= deps;
    })
    
    // The set drops equal dependencies read from several files, and each dependency resolves its
    // references against this whole set.
    val dependencies = bufferDeps.toSet
    dependencies.foreach(_.resolveDependencies(dependencies))
    val builder = new DependencyGraphBuilder()
    val g = builder.buildGraph(dependencies)
    
    try {
      session.startTransaction()
      val importer = new JEDPImporter(session)
      val importOrderer = new ImportOrderer(importer)
      importOrderer.importGraph(g)
      
      session.commitTransaction()
    } finally {
      // The session ends even if the import throws, and the commit is skipped then.
      session.endSession()
    }
  }
  
}
