/*
 * Bundles twenty-one collaborator objects from the esdk core packages into one holder object. The
 * class has no methods and no behaviour of its own. Each collaborator is supplied once through the
 * constructor and exposed as a read-only property, so no call order applies. All parameters are
 * non-null and have no defaults, so every collaborator must exist before an instance can be built.
 */
package de.dalrivex.esdk.gradle

import de.dalrivex.esdk.core.ajo.AJOInstaller
import de.dalrivex.esdk.core.app.AppInstaller
import de.dalrivex.esdk.core.app.AppRedeployer
import de.dalrivex.esdk.core.data.DataExporter
import de.dalrivex.esdk.core.data.DataImporter
import de.dalrivex.esdk.core.enums.EnumsExporter
import de.dalrivex.esdk.core.hooks.PreconditionInspector
import de.dalrivex.esdk.core.`is`.InfosysExporter
import de.dalrivex.esdk.core.`is`.InfosysInstaller
import de.dalrivex.esdk.core.keys.KeysExporter
import de.dalrivex.esdk.core.namedtypes.NamedTypesExporter
import de.dalrivex.esdk.core.nexus.NexusExecutor
import de.dalrivex.esdk.core.resources.ResourceHandler
import de.dalrivex.esdk.core.screens.ScreenExporter
import de.dalrivex.esdk.core.screens.ScreenImporter
import de.dalrivex.esdk.core.smallReorg.SmallReorgHandler
import de.dalrivex.esdk.core.test.TestHandler
import de.dalrivex.esdk.core.transfer.Transferer
import de.dalrivex.esdk.core.vartab.VarreorgHandler
import de.dalrivex.esdk.core.vartab.VartabHandler
import de.dalrivex.esdk.core.vartab.VartabPreparer

/**
 * A plain class rather than a data class, so equality is by identity and there is no generated
 * copy or component functions. Replacing one collaborator means constructing a new holder, because
 * val fixes each reference.
 */
class EsdkHandler(
        val ajoInstaller: AJOInstaller,
        val appInstaller: AppInstaller,
        val redeployer: AppRedeployer,
        val dataExporter: DataExporter,
        val dataImporter: DataImporter,
        val enumsExporter: EnumsExporter,
        val isExporter: InfosysExporter,
        val isInstaller: InfosysInstaller,
        val keysExporter: KeysExporter,
        val namedTypesExporter: NamedTypesExporter,
        val nexusExecutor: NexusExecutor,
        val preconditionsInspector: PreconditionInspector,
        val resourceHandler: ResourceHandler,
        val screenExporter: ScreenExporter,
        val screenImporter: ScreenImporter,
        val smallReorgHandler: SmallReorgHandler,
        val testHandler: TestHandler,
        val transferer: Transferer,
        val varreorgHandler: VarreorgHandler,
        val vartabHandler: VartabHandler,
        val vartabPreparer: VartabPreparer
)
