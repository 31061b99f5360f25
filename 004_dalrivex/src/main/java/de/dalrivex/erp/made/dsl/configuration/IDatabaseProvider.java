/*
 * Declares read and write access to the regular and special database lists; Guice binds it to
 * DatabaseProvider unless another binding is given.
 */
package de.dalrivex.erp.made.dsl.configuration;

import com.google.inject.ImplementedBy;

import de.dalrivex.erp.metamodel.schema.Database;

import java.util.List;

@ImplementedBy(DatabaseProvider.class)
public interface IDatabaseProvider {
	
	public List<Database> getDatabases();
	
	public void setDatabases(List<Database> databases);
	
	public List<Database> getSpecialDatabases();
	
	public void setSpecialDatabases(List<Database> databases);
}
