/*
 * Turns records read through an EDP session into sets of Dependency objects: a Database, a Group,
 * a HeadRecord (an Enumeration for 107:1) and its TableRecords. Each public entry point positions
 * a query on a record and hands it to the private builders, which resolve the database and the
 * group, then map the query's current fields onto the head record and read the table rows with a
 * second query. Database and Group instances are cached in dbMap and groupMap, so repeated records
 * reuse the same objects. Query metadata is enabled before every read because field types come
 * from getFieldMetaData.
 */
package de.dalrivex.build.madep.provider

import de.dalrivex.ceks.jedp.EDPQueryFieldMetaData
import scala.collection.mutable.HashMap
import scala.collection.mutable.ListBuffer
import java.{util => ju}
import de.dalrivex.build.madep._

import de.dalrivex.ceks.jedp._

/**
 * Thrown by getDependenciesForRecord when no selection matches a record; table carries
 * "dnr:gruppe" and rootDep the object id.
 */
case class DependencySelectionMissingException(table: String,rootDep:String, message: String)
  extends RuntimeException(message)

class JEDPDataProvider(session: EDPSession,withSchemeDeps:Boolean) extends Dataprovider {
  /**
   * Keyed by the database number as a string and filled lazily by getDbForSelection.
   */
  var dbMap = new HashMap[String, Database]
  /**
   * Keyed by "dbNr:groupNr", for example "3:0", and filled lazily by getGroupForSelection.
   */
  var groupMap = new HashMap[String, Group]

  /**
   * One query object is reused for every selection. Each startQuery yields records, and each
   * record is expanded in turn while the query is positioned on it.
   */
  override def getDependenciesFromSelections(selections: List[RootSelection]): Set[Dependency] = {
    val dependencies = new ListBuffer[Dependency]

    val query = session.createQuery
    query.enableQueryMetaData(true)
    for (selection <- selections) {
      query.startQuery(selection.getEDPSelection(), selection.headFields.toArray)
      while (query.getNextRecord) {
        dependencies ++= getDependenciesForSingleRecord(selection, query)
      }
    }
    dependencies.toSet
  }

  /**
   * The enumeration head is first looked up by its nummer to get its id. If objectId is given, the
   * criterion also filters vaufzelem, for example id==E;vaufzelem==O, and at most the first
   * matching table row is read, as row 1.
   */
  def getDependenciesForEnum(nummer: String, objectId: String) = {
    val dependencies = new ListBuffer[Dependency]
    val query = session.createQuery
    query.enableQueryMetaData(true)

    query.getRecordByRef("107:1", nummer, Array[String]("id"))
    val enumId = query.getField(1)
    // "(0,0,0)" is handled the same way as null, so no table filter or table row is added.
    val objectIdFilled = objectId != null && objectId != "(0,0,0)"
    val crit = if (objectIdFilled) s"id==${enumId};vaufzelem==${objectId}" else s"id==${enumId}"
    val selection = new RootSelection(
      107,
      1,
      List("id", "nummer", "such", "namebspr", "guid"),
      List("1:zid", "1:aebez", "1:vaufzelem"),
      crit)
    val db = getDbForSelection(selection)
    val group = getGroupForSelection(selection,db);

    dependencies += db
    dependencies += group
    

    query.startQuery(selection.getEDPSelection(), selection.headFields.toArray)
    if (query.getNextRecord) {
      val enumHead = getHeadRecord(selection, query,group)
      dependencies += enumHead
      if(objectIdFilled){
        val tableQuery = session.createQuery
	    tableQuery.enableQueryMetaData(true)
	    // A separate query is used so the head query stays positioned on the enumeration record.
	    tableQuery.startQuery(selection.getEDPSelection(true), selection.tableFields.toArray)
	    var i = 1
	    if (tableQuery.getNextRecord) {
	      val tableMeta = tableQuery.getMetaData.getFieldMetaData
	      val enumTableDeps = getSingleTableRecord(selection.tableFields, tableMeta, tableQuery, enumHead, i)
	      dependencies += enumTableDeps
	      i += 1
	    }
      }
    }
    dependencies.toSet
  }

  /**
   * First reads only dnr and gruppe to choose the selection, then reads the same record again with
   * that selection's head fields. The builders map fields by position, so the query must hold
   * exactly those fields. toInt fails on non-numeric values.
   */
  def getDependenciesForRecord(objectId: String, dependentSelections: List[Selection]): Set[Dependency] = {
    val query = session.createQuery
    query.enableQueryMetaData(true)
    query.readRecord(objectId, Array("dnr", "gruppe"))
    val dbNr = query.getField(1)
    val grpNr = query.getField(2)

    val selection = dependentSelections.find(x => (x.dbNr == dbNr.toInt && x.groupNr == grpNr.toInt)).
      getOrElse(throw DependencySelectionMissingException(dbNr + ":" + grpNr,objectId,"You have to give a DependentSelection for " + dbNr + ":" + grpNr))

    query.readRecord(objectId, selection.headFields.toArray)

    val recordDeps = getDependenciesForSingleRecord(selection, query)
    //Keine Dependency doppelt
    recordDeps.toSet
  }

  /**
   * On a cache miss, takes the name from field 1 of the first record returned by getDatabaseNames
   * and throws if there is none.
   */
  private def getDbForSelection(selection: Selection): Database = {
    val dbStr = selection.dbNr.toString
    if (!dbMap.contains(dbStr)) {
      val query = session.createQuery
      query.getDatabaseNames(selection.dbNr.toString)
      if (!query.getNextRecord) throw new RuntimeException("Could not get Databasename for " + selection.dbNr + " .")
      val dbName: String = query.getField(1)
      query.breakQuery
      val db = new Database(selection.dbNr, dbName)
      dbMap.put(dbStr, db)
    }
    dbMap.get(dbStr).get
  }
  
  /**
   * On a cache miss, builds the field list from getFieldNames (name in field 1, type in field 5).
   * It then scans every group of the database and keeps field 3 of the last record whose field 4
   * equals groupNr. It throws if none matches.
   */
  private def getGroupForSelection(selection: Selection,db: Database): Group = {
    val table = selection.dbNr + ":" + selection.groupNr
    if (!groupMap.contains(table)) {
      val metaQuery = session.createQuery
      metaQuery.enableQueryMetaData(true)
      metaQuery.getFieldNames(table)
      var groupFieldList = new ListBuffer[Field]
      while (metaQuery.getNextRecord) {
        val name = metaQuery.getField(1)
        val fieldType = metaQuery.getField(5)
        val field = new Field(name, fieldType)
        groupFieldList += field
      }
          
      val query = session.createQuery
      query.getGroupNames(selection.dbNr.toString)
      
      var groupName: String = null
      while(query.getNextRecord){
        if(query.getField(4).toInt == selection.groupNr){
              groupName =  query.getField(3)
        }
      }
      if(groupName == null) throw new RuntimeException("Could not determine group name for " + selection.dbNr + ":" + selection.groupNr)
      query.breakQuery
      val group = new Group(db, selection.groupNr,groupName, groupFieldList.toList,withSchemeDeps)       
      
      groupMap.put(table, group)
      metaQuery.breakQuery
    }
    groupMap.get(table).get
  }

  /**
   * The database and group are resolved before the head record because the head record needs the
   * group. Table rows are read only when tableFields is non-empty.
   */
  private def getDependenciesForSingleRecord(selection: Selection, query: EDPQuery): ListBuffer[Dependency] = {
    val dependencies = new ListBuffer[Dependency]
    
    val db = getDbForSelection(selection)
    val group = getGroupForSelection(selection,db);
   
    dependencies += db
    dependencies += group

    val headRecord = getHeadRecord(selection, query,group)
    dependencies += headRecord

    if (!selection.tableFields.isEmpty)
      dependencies ++= getTableRecords(headRecord, selection,dependencies)

    dependencies
  }

  /**
   * Reads every table row of the head record by its id. Row numbers start at 1 and increase by one
   * for each row returned.
   */
  private def getTableRecords(headRecord: HeadRecord, selection: Selection, dependencies: ListBuffer[Dependency]): ListBuffer[Dependency] = {
    val records = new ListBuffer[Dependency]
    val tableQuery = session.createQuery
    tableQuery.enableQueryMetaData(true)
    tableQuery.readRecords(headRecord.getId, selection.tableFields.toArray,true)
    val tableMeta = tableQuery.getMetaData.getFieldMetaData()
    var i = 1
    while (tableQuery.getNextRecord) {
      records += getSingleTableRecord(selection.tableFields, tableMeta, tableQuery, headRecord, i)
      i += 1
    }
    records
  }

  /**
   * Fields are matched by position: the i-th name selects its metadata and the value comes from
   * column i+1, because getField is 1-based. For example, tableFields List("a","b") reads
   * getField(1) for a and getField(2) for b.
   */
  private def getSingleTableRecord(tableFields: List[String], tableMeta: ju.Map[String, EDPQueryFieldMetaData], tableQuery: EDPQuery, headRecord: HeadRecord, rowNumber: Integer): TableRecord = {
    val tableValues = new ListBuffer[ValueField]
    for ((tableField, i) <- tableFields.view.zipWithIndex) {
      val fieldMeta = tableMeta.get(tableFields(i))

      val field = new Field(fieldMeta.getName, fieldMeta.getType)
      val fieldValue = new ValueField(field, tableQuery.getField(i + 1))

      tableValues += fieldValue
    }
    val tableRecord = new TableRecord(headRecord, tableValues.toList, rowNumber)
    tableRecord
  }

  /**
   * Uses the same positional mapping over headFields as the table rows. The selection 107:1 is the
   * only one that produces an Enumeration instead of a plain HeadRecord.
   */
  private def getHeadRecord(selection: Selection, query: EDPQuery,group:Group): HeadRecord = {
    val isEnum = selection.dbNr == 107 && selection.groupNr == 1
    val headFieldMeta = query.getMetaData.getFieldMetaData
    var headValues = new ListBuffer[ValueField]
    for ((headField, i) <- selection.headFields.view.zipWithIndex) {
      val fieldMeta = headFieldMeta.get(selection.headFields(i))
      val field = new Field(fieldMeta.getName, fieldMeta.getType)
      val fieldValue = new ValueField(field, query.getField(i + 1))

      headValues += fieldValue
    }
    val headRecord = if(isEnum) new Enumeration(group, headValues.toList) else new HeadRecord(group, headValues.toList)
    headRecord
  }
}
