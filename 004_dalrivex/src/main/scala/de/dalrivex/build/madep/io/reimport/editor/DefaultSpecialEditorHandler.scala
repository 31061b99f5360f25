/*
 * Applies group-specific adjustments before an import writes a record, chosen by the editor's
 * database and group numbers.
 */
package de.dalrivex.build.madep.io.reimport.editor

import de.dalrivex.build.madep._
import de.dalrivex.ceks.jedp._
import de.dalrivex.ceks.jedp.dialog.DialogAnswer

class DefaultSpecialEditorHandler extends SpecialEditorHandler {
  override def handle(dep: Dependency, editor: EDPEditor) {
    // Here a head gets a placeholder row 1 with bvname "gruppe" that a table record removes again,
    // and a preset "(Yes)" answer is registered for the dialog named by id while dialog mode is
    // on.
    if (editor.getEditDatabaseNr() == 12 && editor.getEditGroupNr() == 31) {
      dep match {
        case _: HeadRecord =>
          editor.insertRow(1)
          editor.setFieldVal(1, "bvname", "gruppe")
        case _: TableRecord =>
          val fieldVal = editor.getFieldVal(1, "bvname")
          if (fieldVal == "gruppe") editor.deleteRow(1)
      }
      editor.getSession().setSessionOption(EDPSessionOption.DIALOGMODE, "1")
      val id = "Ähnlicher Schlüssel 'Nummer' existiert bereits.\nÄhnlich sind die Teilschlüssel.\nTrotzdem speichern?"
      editor.setDialogAnswer(new DialogAnswer(id).setAnswerText("(Yes)"))
      editor.getSession().setSessionOption(EDPSessionOption.DIALOGMODE, "0")
    }
    if (editor.getEditDatabaseNr() == 107 && editor.getEditGroupNr() == 1) {
      editor.getEditAction() match {
        case EDPEditAction.NEW => // Nothing to do for new records
        case _ => dep match {
          // On existing records tabart is removed from the head's fields, so the importer never
          // overwrites it.
          case hr: HeadRecord => hr.fields = hr.fields.filter(_.name != "tabart")
          case _: TableRecord => println("Don't handle TableRecords")
        }
      }
    }
  }
}
