/*
 * Resolves a reference's target database and structure against the lists held by the injected
 * DatabaseProvider. A database matches when its number equals that of the database the reference
 * already names. A structure matches when it lies in such a database and has the same name, or the
 * same number when both are groups. Both lists are searched, and any other reference falls back to
 * the base provider.
 */
package de.dalrivex.erp.made.dsl.scoping;

import com.google.common.collect.Lists;
import com.google.inject.Inject;

import de.dalrivex.erp.made.dsl.configuration.DatabaseProvider;
import de.dalrivex.erp.metamodel.schema.Database;
import de.dalrivex.erp.metamodel.schema.Group;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;
import de.dalrivex.erp.metamodel.schema.Reference;
import de.dalrivex.erp.metamodel.schema.Structure;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.xtext.scoping.IScope;
import org.eclipse.xtext.scoping.Scopes;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * This class contains custom scoping description.
 */
@SuppressWarnings("all")
public class StandaloneDSLScopeProvider extends SchemaScopeProvider {

	/**
	 * The concrete singleton is injected, so its lists must be set before scoping runs; a null
	 * list fails when filtered or added.
	 */
	@Inject
	private DatabaseProvider provider;

	/**
	 * The delegating base class calls no scope_ methods itself, so a reference's database and
	 * structure are scoped here; everything else goes to the base class.
	 */
	@Override
	public IScope getScope(final EObject context, final EReference reference) {
		if (context instanceof Reference && reference == MetamodelPackage.Literals.REFERENCE__REFERENCED_STRUCTURE)
			return scope_Reference_referencedStructure((Reference) context, reference);
		if (context instanceof Reference && reference == MetamodelPackage.Literals.REFERENCE__REFERENCED_DATABASE)
			return scope_Reference_referencedDatabase((Reference) context, reference);
		IScope scope = super.getScope(context, reference);
		return scope;
	}

	public IScope scope_Reference_referencedStructure(final Reference context, final EReference ref) {
		List<Database> _databases = this.provider.getDatabases();
		final List<Database> db = this.filterDatabases(_databases, context);
		final List<Database> dbCheck = Lists.<Database>newArrayList(db);
		List<Database> _specialDatabases = this.provider.getSpecialDatabases();
		final List<Database> dbSpecialCheck = this.filterDatabases(_specialDatabases, context);
		// Regular matches come before special ones in the candidate list.
		dbCheck.addAll(dbSpecialCheck);
		final ArrayList<Structure> structures = new ArrayList<Structure>();
		Consumer<Database> _function = (Database it) -> {
			EList<Structure> _structureList = it.getStructureList();
			// Only structures matching the reference's current target are kept, so the scope holds
			// just those candidates.
			final List<Structure> list = this.filterStructures(_structureList, context);
			structures.addAll(list);
		};
		dbCheck.forEach(_function);
		// scopeFor names each structure by its name attribute; an empty list gives a scope that
		// resolves nothing.
		return Scopes.scopeFor(structures);
	}

	public IScope scope_Reference_referencedDatabase(final Reference context, final EReference ref) {
		// The LinkedHashSet drops a database present in both lists while keeping insertion order,
		// regular ones first.
		final LinkedHashSet<Database> dbList = new LinkedHashSet<Database>();
		List<Database> _databases = this.provider.getDatabases();
		dbList.addAll(_databases);
		List<Database> _specialDatabases = this.provider.getSpecialDatabases();
		dbList.addAll(_specialDatabases);
		final Functions.Function1<Database, Boolean> _function = (Database it) -> {
			int _number = it.getNumber();
			int _number_1 = context.getReferencedDatabase().getNumber();
			// Example: with databases numbered 1, 2 and 5 and a reference naming database 2, only
			// database 2 stays in scope.
			return Boolean.valueOf((_number == _number_1));
		};
		final Iterable<Database> referencedDB = IterableExtensions.<Database>filter(dbList, _function);
		final List<Database> filteredDbList = IterableExtensions.<Database>toList(referencedDB);
		return Scopes.scopeFor(filteredDbList);
	}

	public List<Structure> filterStructures(final List<Structure> structureList, final Reference reference) {
		final Functions.Function1<Structure, Boolean> _function = (Structure it) -> {
			// Groups are matched by number only when the current target is a group too; any other
			// pair falls through to a name comparison.
			if (((it instanceof Group) && (reference.getReferencedStructure() instanceof Group))) {
				int _number = ((Group) it).getNumber();
				int _number_1 = ((Group) reference.getReferencedStructure()).getNumber();
				return Boolean.valueOf((_number == _number_1));
			}
			String _name = it.getName();
			String _name_1 = reference.getReferencedStructure().getName();
			// The candidate's name must be non-null because equals is called on it; a null target
			// name simply fails to match.
			return Boolean.valueOf(_name.equals(_name_1));
		};
		final Iterable<Structure> structure = IterableExtensions.<Structure>filter(structureList, _function);
		return IterableExtensions.<Structure>toList(structure);
	}

	public List<Database> filterDatabases(final List<Database> databaseList, final Reference reference) {
		final Functions.Function1<Database, Boolean> _function = (Database it) -> {
			int _number = it.getNumber();
			int _number_1 = reference.getReferencedDatabase().getNumber();
			// Example: a reference naming database 7 keeps every listed database numbered 7,
			// including repeated entries.
			return Boolean.valueOf((_number == _number_1));
		};
		final Iterable<Database> db = IterableExtensions.<Database>filter(databaseList, _function);
		return IterableExtensions.<Database>toList(db);
	}

}
