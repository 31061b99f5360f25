/*
 * Holds two database lists, regular and special, in one singleton, so lists set once are read by
 * every injected user; both stay null until set, and each setter keeps the given list itself
 * rather than a copy.
 */
package de.dalrivex.erp.made.dsl.configuration;

import com.google.inject.Singleton;

import de.dalrivex.erp.metamodel.schema.Database;

import java.util.List;

@Singleton
public class DatabaseProvider implements IDatabaseProvider {
	
	List<Database> databases;
	List<Database> specialDatabases;

	@Override
	public List<Database> getDatabases() {
		return databases;
	}

	@Override
	public List<Database> getSpecialDatabases() {
		return specialDatabases;
	}

	@Override
	public void setDatabases(List<Database> databases) {
		this.databases = databases;
	}
	
	@Override
	public void setSpecialDatabases(List<Database> databases) {
		this.specialDatabases = databases;
	}
	
}
