/*
 * Hook that adjusts an editor and its record before import writes fields.
 */
package de.dalrivex.build.madep.io.reimport.editor

import de.dalrivex.build.madep._
import de.dalrivex.ceks.jedp._

trait SpecialEditorHandler {
  def handle(dep: Dependency, editor: EDPEditor)
}
