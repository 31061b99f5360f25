/*
 * Converts between ABASData XML, bound with JAXB, and the build's Dependency model. XML is read
 * through a StAX reader with DTD and external-entity support switched off, and written to a file
 * as indented XML. dependenciesToAbasData works in two passes: head records first, grouped into
 * one record set per "db:group" table number and indexed by id, then table records attached as
 * rows to their head's record. abasDataToDependency goes the other way, emitting a Database, a
 * Group, head records and row records for each record set.
 */
package de.dalrivex.build.madep.io

import java.io.{ File, InputStream }
import javax.xml.bind.{ JAXBContext, Marshaller }
import javax.xml.stream.XMLInputFactory
import javax.xml.transform.stream.StreamSource

import scala.collection.mutable
import scala.collection.JavaConversions._

import de.dalrivex.build.madep.reimport.xml.ABASData

import de.dalrivex.build.madep._
import java.util.UUID

class XMLHelper() {
  
  /**
   * Each call builds a new JAXBContext, and the stream is not closed here.
   */
  def xmlToObject(f : InputStream) : ABASData = {
    val context = JAXBContext.newInstance(classOf[ABASData])
		val unMarsh = context.createUnmarshaller()
		val data = unMarsh.unmarshal(secureReader(new StreamSource(f))).asInstanceOf[ABASData]
		data
  }
  
  def xmlToObject(f : File) : ABASData = {
    val context = JAXBContext.newInstance(classOf[ABASData])
		val unMarsh = context.createUnmarshaller()
		val data = unMarsh.unmarshal(secureReader(new StreamSource(f))).asInstanceOf[ABASData]
		data
  }

  // reader that resolves neither DTDs nor external entities
  private def secureReader(source : StreamSource) = {
    val factory = XMLInputFactory.newInstance()
    // With DTD support off, DOCTYPE declarations are not processed, so no entities are expanded
    // from them.
    factory.setProperty(XMLInputFactory.SUPPORT_DTD, java.lang.Boolean.FALSE)
    factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, java.lang.Boolean.FALSE)
    factory.createXMLStreamReader(source)
  }
   
  def objectToXML(data : ABASData, file : File) {
  		val context = JAXBContext.newInstance(classOf[ABASData]);
			val marsh = context.createMarshaller()
		marsh.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, java.lang.Boolean.valueOf(true));
    marsh.marshal(data,file)
  }
  
  def dependenciesToAbasData(resolvedDeps : Set[Dependency]) : ABASData = {
	val abasData = new ABASData()
	val recordSets = abasData.getRecordSet()
	val recordListAll = mutable.Map[String,ABASData.RecordSet.Record]()
	// Only HeadRecord matches here; every other dependency is skipped in this pass.
	resolvedDeps.foreach(_ match {
		case head : HeadRecord => {
			val dbNumber = head.group.dbNumber
			val groupNumber = head.group.groupNumber
			// A group with dbNumber 2 and groupNumber 6 gives the key "2:6".
			val tableNumber = dbNumber + ":" + groupNumber		
			val dbName = head.group.db.name
			val groupName = head.group.name
			val tableName = dbName + ":" + groupName
			val recordSet = 
				// An existing set with the same table number is reused, so all heads of one group
				// share a single set.
				recordSets.find(_.getTableNumber() == tableNumber).getOrElse({
					val r = new ABASData.RecordSet()
					r.setTableNumber(tableNumber)
					r.setTableName(tableName)
					recordSets.add(r)
					r
				});	
				val recordList = recordSet.getRecord()
				val record = new ABASData.RecordSet.Record()
				record.setId(head.getId)			
				val headValForRecord = new ABASData.RecordSet.Record.Head()
				val fieldList = headValForRecord.getField()
				head.fields.foreach( f => {
					val field = new ABASData.RecordSet.Record.Field()
					field.setAbasType(f._type)
					field.setName(f.name)
					// Only an empty guid is replaced, so each conversion produces a new random
					// value for it.
					if(f.name.equals("guid") && f.value.isEmpty()){
						//guid needs to be generated on the fly!
						field.setValue(UUID.randomUUID().toString())
					}else{
						field.setValue(f.value)
					}			
					
					fieldList.add(field)
				})
				record.setHead(headValForRecord)
				recordList.add(record)
				// The index is keyed by record id, so a duplicate id overwrites the earlier entry
				// and later rows attach to the last record stored.
				recordListAll.put(record.getId, record)
		 }
		 case _ => {}
		})
		
		
		// This pass must run after the first, because every row looks up its head in
		// recordListAll.
		resolvedDeps.foreach( _ match {
			case tableRecord : TableRecord => {
				// The Option's get throws NoSuchElementException if the row's head was not among
				// resolvedDeps.
				val record = recordListAll.get(tableRecord.head.id).get
				val rows = record.getRow()
				val row = new ABASData.RecordSet.Record.Row()
				row.setNumber(tableRecord.rowNumber)	
				val fieldList = row.getField()
				tableRecord.fields.foreach ( f =>{
					val field = new ABASData.RecordSet.Record.Field()
					field.setAbasType(f._type)
					field.setName(f.name)
					field.setValue(f.value)
					fieldList.add(field)				
				})
				
				rows.add(row)
			}
			case _ => 
			
		})	
	  abasData
  }
  
  def abasDataToDependency(datas: List[ABASData]): Set[Dependency] = {
    val buffer = mutable.ListBuffer[Dependency]()
    // Results are merged into one set, so dependencies that are equal are kept once.
    datas.foreach { d => buffer ++= abasDataToDependency(d) }
    buffer.toSet
  }
  
  
  /**
   * Method that converts {@link ABASData} objects into a set of {@link Dependency}s.
   *
   * @param data
   * ABASData object to convert
   * @return Set of Dependencies
   */
  def abasDataToDependency(data: ABASData): Set[Dependency] = {
    val allList = mutable.ListBuffer[Dependency]()
    for (recordSet <- data.getRecordSet) {

      // The table number "107:1" splits into db 107 and group 1. A part that is not numeric throws
      // NumberFormatException, and a missing colon throws ArrayIndexOutOfBoundsException.
      val splitNumber = recordSet.getTableNumber.split(":")
      val splitName = recordSet.getTableName.split(":")

      val db = new Database(splitNumber(0).toInt, splitName(0))
      allList += db
      val group = new Group(db, splitNumber(1).toInt, splitName(1), Nil, false)
      allList += group

      for (record <- recordSet.getRecord) {
        val headFields = record.getHead.getField
        // Head fields are built with a final flag of false and row fields with true.
        val valueFields = headFields.map { x => new ValueField(x.getName, x.getValue, x.getAbasType, false) }.toList
        // Records of 107:1 become an Enumeration, as in the export.
        val headRecord = if (group.dbNumber == 107 && group.groupNumber == 1) new Enumeration(group, valueFields) else new HeadRecord(group, valueFields)
        allList += headRecord

        val rows = record.getRow
        for (row <- rows) {
          val rowFields = row.getField
          val rowValueFields = rowFields.map { f => new ValueField(f.getName, f.getValue, f.getAbasType, true) }.toList
          // The row number is converted with toInt.
          val tableRecord = new TableRecord(headRecord, rowValueFields, row.getNumber.toInt)
          allList += tableRecord
        }
      }
    }
    allList.toSet
  }

}
