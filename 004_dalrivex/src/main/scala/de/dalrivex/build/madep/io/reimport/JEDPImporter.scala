/*
 * Writes imported head and table records into an EDP session: a head is found by guid and updated,
 * or created, and table rows are inserted under it. idMap links each imported id to the id the
 * session assigns, so heads must be imported before the table records and values that refer to
 * them.
 */
package de.dalrivex.build.madep.io.reimport

import de.dalrivex.build.madep._
import de.dalrivex.build.madep.io.reimport.editor.DefaultSpecialEditorHandler
import de.dalrivex.ceks.jedp._

class JEDPImporter(session: EDPSession) extends Importer {

  /**
   * Imported id to session id; values with no entry are written unchanged.
   */
  val idMap = scala.collection.mutable.HashMap[String, String]()

  override def importSingleDependency(dep: Dependency): Unit = {
    dep match {
      case hr: HeadRecord =>
        val editor = session.createEditor()
        val query = session.createQuery()
        val dbno = hr.group.dbNumber
        val grno = hr.group.groupNumber
        val guid = hr.guid.value
        // Looks up the head in its database and group by guid, fetching only its id.
        val selection = new StandardEDPSelection(dbno + ":" + grno, new StandardEDPSelectionCriteria("guid==" + guid))
        query.startQuery(selection, "id")
        if (query.getNextRecord) {
          editor.beginEdit(query.getField(1))
          if (editor.getRowCount > 0) editor.deleteAllRows
        } else {
          editor.beginEditNew(hr.group.db.name, hr.group.name)
          editor.setFieldVal("guid", guid)
        }
        // Runs before the field copy because the handler may drop entries from hr.fields.
        new DefaultSpecialEditorHandler().handle(dep, editor)
        hr.fields.foreach {
          f => f.name match {
            case "id" | "nummer" | "guid" => // Hands off from these ones
            case _ =>
              val value = idMap.getOrElse(f.value, f.value) 
              editor.setFieldVal(f.name, value)
          }
        }
        editor.endEditSave
        idMap.put(hr.id, editor.getEditRef)
      case tr: TableRecord =>
        val editor = session.createEditor()
        val headId = idMap.getOrElse(tr.head.id, tr.head.id)
        editor.beginEdit(headId)
        new DefaultSpecialEditorHandler().handle(dep, editor)
        // Rows past the end are appended: with 2 rows and rowNumber 5 the row goes in at 3.
        val insertRow: Int = if (editor.getRowCount() < tr.rowNumber)
          editor.getRowCount + 1
        else
          tr.rowNumber
        editor.insertRow(insertRow)
        val currRow = if (insertRow == 0) 1 else insertRow
        tr.fields.foreach {
          f => f.name match {
            case "zid" => // Hands off from that one
            case _ =>
              val value = idMap.getOrElse(f.value, f.value)
              editor.setFieldVal(currRow, f.name, value)
          }
        }
        editor.endEditSave
        // Reopens the saved record for viewing to read the zid the session gave the row, then
        // cancels.
        editor.beginView(editor.getEditRef)
        idMap.put(tr.id, editor.getFieldVal(currRow, "zid"))
        editor.endEditCancel
      case _ => println("Don't care about " + dep + " right now")
    }
  }
}
