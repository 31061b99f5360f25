/*
 * Checks the Schema DSL through DSLFileAccess: loading a .schm file into a Database model,
 * validating it with the EMF Diagnostician, and saving a model and loading it back. The last test
 * checks that the serializer's scope provider offers, for a reference, only databases with the
 * referenced database's number. Models built in code come from database(), which builds a fresh
 * Teil database each call.
 */
package de.dalrivex.erp.made.dsl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Injector;
import com.google.inject.Key;

import de.dalrivex.erp.made.dsl.configuration.DatabaseProvider;
import de.dalrivex.erp.metamodel.schema.Database;
import de.dalrivex.erp.metamodel.schema.ERPTypeExpression;
import de.dalrivex.erp.metamodel.schema.Field;
import de.dalrivex.erp.metamodel.schema.Group;
import de.dalrivex.erp.metamodel.schema.MetamodelFactory;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;
import de.dalrivex.erp.metamodel.schema.Reference;
import de.dalrivex.erp.metamodel.schema.ScreenProtection;
import de.dalrivex.erp.metamodel.schema.StructureType;
import de.dalrivex.erp.satz.dbconfig.DSLFileAccess;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.resource.IEObjectDescription;
import org.eclipse.xtext.scoping.IScope;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.serializer.tokens.SerializerScopeProviderBinding;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Schema DSL's job: load, validate and save {@code .schm} files through {@link DSLFileAccess}.
 */
class SchemaDSLTest {

	private final DSLFileAccess access = new DSLFileAccess();

	@Test
	void loadsADatabaseWithItsGroupsAndFields() {
		// load takes a URI string and returns the root model object, cast here to Database.
		Database db = (Database) access.load(Paths.get("src/test/resources/teil.schm").toUri().toString());
		assertEquals("Teil", db.getName());
		assertEquals(2, db.getNumber());
		assertTrue(db.isIsMasterData());
		Group group = (Group) db.getStructureList().get(0);
		assertEquals("Artikel", group.getName());
		assertEquals(1, group.getNumber());
		Field such = (Field) group.getHeadFieldList().getFields().get(0);
		assertEquals("such", such.getName());
		// The field's ERP type is held as an expression object whose text is the type as written.
		assertEquals("GL20", ((ERPTypeExpression) such.getErpType()).getExpression());
		assertEquals("Search word", such.getLabel());
		assertEquals(ScreenProtection.EDITABLE, such.getScreenVisibility());
		Field teil = (Field) group.getTableFieldList().getFields().get(0);
		assertTrue(teil.isTable());
		assertEquals("P2:1", ((ERPTypeExpression) teil.getErpType()).getExpression());
		// The validator reports OK, so the sample file loads with no problems.
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(db).getSeverity());
	}

	@Test
	void reportsAFieldNameUsedTwice(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("twice.schm");
		// Two head fields named such give two diagnostics, and the first reads Duplicate field
		// name such.
		Files.write(file, "database Teil { structure Artikel { head { field GL20 such { } field GL10 such { } } } }"
				.getBytes(StandardCharsets.UTF_8));
		Database db = (Database) access.load(file.toUri().toString());
		List<Diagnostic> problems = Diagnostician.INSTANCE.validate(db).getChildren();
		assertEquals(2, problems.size());
		assertEquals("Duplicate field name such", problems.get(0).getMessage());
	}

	@Test
	void savesAModelAndLoadsItBackUnchanged(@TempDir Path dir) {
		Database db = database();
		String file = dir.resolve("saved." + DSLFileAccess.EXTENSION).toUri().toString();
		access.save(db, file);
		Database loaded = (Database) new DSLFileAccess().load(file);
		// EcoreUtil.equals compares the two models structurally; on failure the message shows the
		// loaded model as DSL text.
		assertTrue(EcoreUtil.equals(db, loaded), access.toString(loaded));
	}

	@Test
	void serializerScopesAReferenceToDatabasesOfItsDatabaseNumber() {
		// Teil and TeilExtra share number 2, and Kunde has 5. The database scope therefore holds
		// Teil and TeilExtra but not Kunde, from both the normal and the special list. The
		// structure scope holds each one's Artikel group, giving two Artikel entries.
		Injector injector = new SchemaStandaloneSetup().createInjectorAndDoEMFRegistration();
		Database teil = database();
		Database extra = database();
		extra.setName("TeilExtra");
		Database kunde = database();
		kunde.setName("Kunde");
		kunde.setNumber(5);
		kunde.getStructureList().get(0).setName("Kunden");
		injector.getInstance(DatabaseProvider.class).setDatabases(List.of(teil, kunde));
		injector.getInstance(DatabaseProvider.class).setSpecialDatabases(List.of(extra));
		Reference reference = MetamodelFactory.eINSTANCE.createReference();
		reference.setReferencedDatabase(teil);
		reference.setReferencedStructure(teil.getStructureList().get(0));
		IScopeProvider scopes = injector.getInstance(Key.get(IScopeProvider.class, SerializerScopeProviderBinding.class));
		assertEquals(List.of("Teil", "TeilExtra"),
				names(scopes.getScope(reference, MetamodelPackage.Literals.REFERENCE__REFERENCED_DATABASE)));
		assertEquals(List.of("Artikel", "Artikel"),
				names(scopes.getScope(reference, MetamodelPackage.Literals.REFERENCE__REFERENCED_STRUCTURE)));
	}

	/**
	 * Collects the names in the order the scope lists its elements.
	 */
	private static List<String> names(IScope scope) {
		List<String> names = new ArrayList<>();
		for (IEObjectDescription element : scope.getAllElements())
			names.add(element.getName().toString());
		return names;
	}

	/**
	 * Builds Teil with number 2 and one group, Artikel with number 1, holding the head fields such
	 * (GL20) and preis (R12.2). Each call returns a new model, so callers may rename one copy
	 * without touching the others.
	 */
	private static Database database() {
		MetamodelFactory factory = MetamodelFactory.eINSTANCE;
		Database db = factory.createDatabase();
		db.setName("Teil");
		db.setNumber(2);
		Group group = factory.createGroup();
		group.setStructureType(StructureType.GROUP);
		group.setName("Artikel");
		group.setNumber(1);
		group.setHeadFieldList(factory.createFieldList());
		group.getHeadFieldList().getFields().add(field("such", "GL20"));
		group.getHeadFieldList().getFields().add(field("preis", "R12.2"));
		db.getStructureList().add(group);
		return db;
	}

	private static Field field(String name, String type) {
		Field field = MetamodelFactory.eINSTANCE.createField();
		field.setName(name);
		ERPTypeExpression erpType = MetamodelFactory.eINSTANCE.createERPTypeExpression();
		erpType.setExpression(type);
		field.setErpType(erpType);
		// the language gives every field an alias list, empty where it names no aliases
		field.setAliasList(MetamodelFactory.eINSTANCE.createAliasList());
		return field;
	}
}
