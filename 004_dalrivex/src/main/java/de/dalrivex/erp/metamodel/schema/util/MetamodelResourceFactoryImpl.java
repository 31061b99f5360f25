/*
 * Creates resources for the schema model as MetamodelResourceImpl instances, an XML resource type,
 * and presets their default load and save options, turning on extended metadata and encoded
 * attribute style.
 */
package de.dalrivex.erp.metamodel.schema.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class MetamodelResourceFactoryImpl extends ResourceFactoryImpl {

    /**
     * Creates an instance of the resource factory.
     */
    public MetamodelResourceFactoryImpl() {
        super();
    }

    /**
     * Creates an XML resource for the given URI with the default load and save options set.
     */
    @Override
    public Resource createResource(URI uri) {
        XMLResource result = (new MetamodelResourceImpl(uri));
        // The options go into this resource's own default maps, so they apply to any later load or
        // save that does not override them.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        // The schema location is written only on save, while the lexical handler set below applies
        // only on load.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
        return result;
    }

}
