/*
 * An XML resource for the schema model that adds nothing but passing its URI to the superclass.
 */
package de.dalrivex.erp.metamodel.schema.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class MetamodelResourceImpl extends XMLResourceImpl {

    /**
     * Creates an instance of the resource.
     */
    public MetamodelResourceImpl(URI uri) {
        super(uri);
    }
}
