/*
 * Plugs into the Xtext generator hook but writes no files, since doGenerate ignores the resource,
 * file access and context it receives.
 */
package de.dalrivex.erp.made.dsl.generator;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.AbstractGenerator;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.generator.IGeneratorContext;

/*
 * Generates nothing.
 */
public class SchemaGenerator extends AbstractGenerator {

	@Override
	public void doGenerate(Resource resource, IFileSystemAccess2 fsa, IGeneratorContext context) {
	}
}
