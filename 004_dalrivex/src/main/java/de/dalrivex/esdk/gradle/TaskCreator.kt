/*
 * Registers the ESDK Gradle plugin's tasks on one project and exposes their providers as read-only
 * fields. Construction reads the project's "esdk" extension as EsdkConfig and configures the
 * existing jar task's archive name and manifest from it. It then registers each ESDK task through
 * one of two private registerTask overloads, which set the group, the description, stdout capture
 * and, for EsdkBaseTask subclasses, configureTask(). Registration is lazy: apart from the lookups
 * made at construction, configure blocks run only when Gradle realizes a task, so build
 * directories, source sets and the ESDK App JAR path are read at that point. A few dependsOn links
 * order the work: processAppResources after jar, verify after test and integTest, and
 * documentation rendering before image copying and packing. Every JavaCompile task is finally set
 * to UTF-8 and Java 8 source and target.
 */
package de.dalrivex.esdk.gradle

import de.dalrivex.esdk.core.smallReorg.SmallReorgType
import de.dalrivex.esdk.gradle.ajo.AjoInstallerTask
import de.dalrivex.esdk.gradle.app.CheckSnapshotTask
import de.dalrivex.esdk.gradle.app.CreateJfopServerAppTask
import de.dalrivex.esdk.gradle.app.EsdkProjectInfoTask
import de.dalrivex.esdk.gradle.app.GenerateAppIdTask
import de.dalrivex.esdk.gradle.app.InstallEsdkAppInstallerTask
import de.dalrivex.esdk.gradle.app.InstallEsdkAppTask
import de.dalrivex.esdk.gradle.app.InstallJfopServerAppTask
import de.dalrivex.esdk.gradle.app.PackEsdkAppTask
import de.dalrivex.esdk.gradle.app.PrintApplicableDockerImageTagsTask
import de.dalrivex.esdk.gradle.app.PrintVersionTask
import de.dalrivex.esdk.gradle.app.RedeployJfopServerAppTask
import de.dalrivex.esdk.gradle.commands.ExportCommandFilesTask
import de.dalrivex.esdk.gradle.commands.InstallCommandFilesTask
import de.dalrivex.esdk.gradle.coverage.AddJacocoToAppClasspathTask
import de.dalrivex.esdk.gradle.coverage.CodeCoverageTask
import de.dalrivex.esdk.gradle.coverage.CodeCoverageVerificationTask
import de.dalrivex.esdk.gradle.coverage.RetrieveServerSideCodeCoverageTask
import de.dalrivex.esdk.gradle.data.ExportDataTask
import de.dalrivex.esdk.gradle.data.ExportMetaDataTask
import de.dalrivex.esdk.gradle.data.ImportDataTask
import de.dalrivex.esdk.gradle.data.ImportMetaDataTask
import de.dalrivex.esdk.gradle.documentation.CopyImagesTask
import de.dalrivex.esdk.gradle.documentation.PackEsdkAppDocumentationTask
import de.dalrivex.esdk.gradle.enums.ExportEnumsTask
import de.dalrivex.esdk.gradle.enums.ImportEnumsTask
import de.dalrivex.esdk.gradle.enumsAfterVarreorg.ImportEnumsAfterVarreorgTask
import de.dalrivex.esdk.gradle.hooks.CheckPreconditionsTask
import de.dalrivex.esdk.gradle.infosystem.ExportISTask
import de.dalrivex.esdk.gradle.infosystem.InstallISTask
import de.dalrivex.esdk.gradle.keys.ExportKeysTask
import de.dalrivex.esdk.gradle.keys.ImportKeysTask
import de.dalrivex.esdk.gradle.namedTypes.ExportNamedTypesTask
import de.dalrivex.esdk.gradle.namedTypes.ImportNamedTypesTask
import de.dalrivex.esdk.gradle.nexus.CleanFlatDirRepositories
import de.dalrivex.esdk.gradle.nexus.PublishAllJarsTask
import de.dalrivex.esdk.gradle.nexus.PublishClientDirJarsTask
import de.dalrivex.esdk.gradle.nexus.PublishHomeDirJarsTask
import de.dalrivex.esdk.gradle.packaging.AppJar
import de.dalrivex.esdk.gradle.packaging.AppResourcesTask
import de.dalrivex.esdk.gradle.packaging.AppSha
import de.dalrivex.esdk.gradle.reorg.SmallReorgTask
import de.dalrivex.esdk.gradle.resources.ExportDictionariesTask
import de.dalrivex.esdk.gradle.resources.ImportDictionariesTask
import de.dalrivex.esdk.gradle.resources.ImportMsgKuDictionariesTask
import de.dalrivex.esdk.gradle.resources.ImportMsgMaDictionariesTask
import de.dalrivex.esdk.gradle.resources.ImportMsgMeDictionariesTask
import de.dalrivex.esdk.gradle.resources.ImportMsgVtDictionariesTask
import de.dalrivex.esdk.gradle.screens.ExportScreenTask
import de.dalrivex.esdk.gradle.screens.InstallScreenTask
import de.dalrivex.esdk.gradle.screens.UpgradeScreenTask
import de.dalrivex.esdk.gradle.sync.CodeSyncTask
import de.dalrivex.esdk.gradle.test.IntegTestTask
import de.dalrivex.esdk.gradle.test.VerifyTask
import de.dalrivex.esdk.gradle.transfer.InstallBaseFilesTask
import de.dalrivex.esdk.gradle.transfer.env.InstallMandantdirEnvTask
import de.dalrivex.esdk.gradle.transfer.fop.InstallFopTxtTask
import de.dalrivex.esdk.gradle.transfer.logging.InstallLoggingTask
import de.dalrivex.esdk.gradle.vartab.ExportVartabTask
import de.dalrivex.esdk.gradle.vartab.InstallVartabTask
import de.dalrivex.esdk.gradle.vartab.VarreorgTask
import de.dalrivex.esdk.gradle.vartab.VartabDslConversionTask
import de.dalrivex.esdk.gradle.version.DisplayVersionTask
import de.dalrivex.esdk.gradle.workdirs.CreateWorkdirTask

import java.io.File

import org.asciidoctor.gradle.jvm.AsciidoctorTask
import org.gradle.api.DefaultTask
import org.gradle.api.JavaVersion
import org.gradle.api.Project
import org.gradle.api.logging.LogLevel
import org.gradle.api.plugins.JavaPluginExtension
import org.gradle.api.tasks.TaskProvider
import org.gradle.api.tasks.bundling.Jar
import org.gradle.api.tasks.compile.JavaCompile
import org.gradle.api.tasks.util.PatternSet
import org.gradle.kotlin.dsl.delegateClosureOf
import org.gradle.language.jvm.tasks.ProcessResources

/**
 * Must be constructed after the "esdk" extension and the jar and processResources tasks exist,
 * because these are looked up eagerly and getByName or tasks.named throw on an unknown name.
 * Kotlin runs property initializers and the init block in textual order, so jarTask and
 * processResourcesTask are already set when init uses them. Every other val without an initializer
 * is assigned exactly once inside init, as the compiler requires.
 */
class TaskCreator(private val project: Project) {
    val jarTask: TaskProvider<Jar> = project.tasks.named("jar") as TaskProvider<Jar>
    val checkPreconditionsTask: TaskProvider<CheckPreconditionsTask>
    val processResourcesTask: TaskProvider<ProcessResources> =
        project.tasks.named("processResources") as TaskProvider<ProcessResources>
    val processAppResourcesTask: TaskProvider<AppResourcesTask>
    val createAppTask: TaskProvider<DefaultTask>
    val createJfopServerAppTask: TaskProvider<CreateJfopServerAppTask>
    val installAppTask: TaskProvider<DefaultTask>
    val installJfopServerAppTask: TaskProvider<InstallJfopServerAppTask>
    val redeployAppTask: TaskProvider<DefaultTask>
    val redeployJfopServerAppTask: TaskProvider<RedeployJfopServerAppTask>
    val publishClientTask: TaskProvider<PublishClientDirJarsTask>
    val publishHomeTask: TaskProvider<PublishHomeDirJarsTask>
    val installVartabTask: TaskProvider<InstallVartabTask>
    val exportVartabTask: TaskProvider<ExportVartabTask>
    val varreorgTask: TaskProvider<VarreorgTask>
    val installScreenTask: TaskProvider<InstallScreenTask>
    val exportScreenTask: TaskProvider<ExportScreenTask>
    val importDataTask: TaskProvider<ImportDataTask>
    val importMetaDataTask: TaskProvider<ImportMetaDataTask>
    val exportDataTask: TaskProvider<ExportDataTask>
    val exportMetaDataTask: TaskProvider<ExportMetaDataTask>
    val importKeysTask: TaskProvider<ImportKeysTask>
    val exportKeysTask: TaskProvider<ExportKeysTask>
    /**
     * keyReorgTask, enumReorgTask, enumReorgAfterVarreorgTask and namedTypesReorgTask share the
     * SmallReorgTask class. Only the SmallReorgType set in each registration action tells them
     * apart.
     */
    val keyReorgTask: TaskProvider<SmallReorgTask>
    val importEnumsTask: TaskProvider<ImportEnumsTask>
    val importEnumsAfterVarreorgTask: TaskProvider<ImportEnumsAfterVarreorgTask>
    val exportEnumsTask: TaskProvider<ExportEnumsTask>
    val enumReorgTask: TaskProvider<SmallReorgTask>
    val enumReorgAfterVarreorgTask: TaskProvider<SmallReorgTask>
    val importNamedTypesTask: TaskProvider<ImportNamedTypesTask>
    val exportNamedTypesTask: TaskProvider<ExportNamedTypesTask>
    val namedTypesReorgTask: TaskProvider<SmallReorgTask>
    val installIsTask: TaskProvider<InstallISTask>
    val exportISTask: TaskProvider<ExportISTask>
    val installAjoTask: TaskProvider<AjoInstallerTask>
    val installFopTask: TaskProvider<InstallFopTxtTask>
    val installLogTask: TaskProvider<InstallLoggingTask>
    val mandantDirTask: TaskProvider<InstallMandantdirEnvTask>
    val baseFilesTask: TaskProvider<InstallBaseFilesTask>
    val exportCommandFilesTask: TaskProvider<ExportCommandFilesTask>
    val installCommandFilesTask: TaskProvider<InstallCommandFilesTask>
    val exportDictionariesTask: TaskProvider<ExportDictionariesTask>
    val importDictionariesTask: TaskProvider<ImportDictionariesTask>
    val importMsgMaDictionariesTask: TaskProvider<ImportMsgMaDictionariesTask>
    val importMsgVtDictionariesTask: TaskProvider<ImportMsgVtDictionariesTask>
    val importMsgKuDictionariesTask: TaskProvider<ImportMsgKuDictionariesTask>
    val importMsgMeDictionariesTask: TaskProvider<ImportMsgMeDictionariesTask>
    val createWorkdirsTask: TaskProvider<CreateWorkdirTask>
    val integTestTask: TaskProvider<IntegTestTask>
    /**
     * fullInstall and exportAll are plain EsdkBaseTask instances, and this file gives them no
     * dependencies of their own. Anything they should trigger has to be attached through these
     * providers.
     */
    val fullInstall: TaskProvider<EsdkBaseTask>
    val exportAll: TaskProvider<EsdkBaseTask>
    /**
     * Both fields hold AppJar tasks configured the same way. createAppJarTask is the hidden,
     * deprecated name, while createEsdkAppJarTask is listed under ABAS_BASIC.
     */
    val createEsdkAppJarTask: TaskProvider<AppJar>
    val createAppJarTask: TaskProvider<AppJar>
    val installEsdkAppInstallerTask: TaskProvider<InstallEsdkAppInstallerTask>
    val installEsdkAppTask: TaskProvider<InstallEsdkAppTask>
    val packEsdkAppTask: TaskProvider<PackEsdkAppTask>
    /**
     * Same class as packEsdkAppTask. The two tasks differ only in the PackagingType passed to
     * configureArchive and in their name, description and group.
     */
    val packProjectForSupportTask: TaskProvider<PackEsdkAppTask>
    val esdkProjectInfoTask: TaskProvider<EsdkProjectInfoTask>
    val checkSnapshotTask: TaskProvider<CheckSnapshotTask>
    val esdkAppDocumentationTask: TaskProvider<AsciidoctorTask>
    val copyImagesTask: TaskProvider<CopyImagesTask>
    val packEsdkAppDocumentationTask: TaskProvider<PackEsdkAppDocumentationTask>
    val verify: TaskProvider<VerifyTask>
    val addJacocoToAppClasspathTask: TaskProvider<AddJacocoToAppClasspathTask>
    /**
     * Same class as redeployJfopServerAppTask, registered a second time under its own name in the
     * VERIFICATION group.
     */
    val instrumentJfopServerTask: TaskProvider<RedeployJfopServerAppTask>
    val calculateCodeCoverageTask: TaskProvider<CodeCoverageTask>
    val retrieveServerSideCoverageTask: TaskProvider<RetrieveServerSideCodeCoverageTask>
    val codeCoverageVerificationTask: TaskProvider<CodeCoverageVerificationTask>
    /**
     * Read once at the start of init from the extension registered as "esdk". getByName throws if
     * no such extension exists, and the cast throws ClassCastException if it has another type.
     */
    val esdkConfig: EsdkConfig

    init {
        esdkConfig = project.extensions.getByName("esdk") as EsdkConfig
        with(project) {
            // Inside with(project), an unqualified description is the Project's; inside the task
            // configure lambdas below, the receiver is the task, so description there is the
            // task's. appId is read here at construction time, so a later change to it does not
            // reach the project description.
            description =
                "abas Essentials SDK (ESDK) App Project '${esdkConfig.app.appId}'"

            // Runs only when the jar task is realized, so the esdk values are read then and not at
            // construction. archiveBaseName becomes the appId: with appId demo and project version
            // 1.2.0, and no appendix or classifier set, the archive is named demo-1.2.0.jar.
            jarTask.configure {
                archiveBaseName.set(esdkConfig.app.appId)
                manifest.attributes["appName"] = esdkConfig.app.name
                manifest.attributes["vendorId"] = esdkConfig.app.vendorId
                manifest.attributes["appId"] = esdkConfig.app.appId
                // Gradle reports an unset project version as the string unspecified, and that
                // string would be written to the manifest unchanged.
                manifest.attributes["version"] = project.version.toString()
                // A null essentialsVersions list is replaced by an empty one, so makeString never
                // receives null.
                val essentialsVersions = esdkConfig.app.essentialsVersions ?: emptyList()
                manifest.attributes["essentialsVersions"] = EsdkBaseTask.makeString(essentialsVersions)
            }

            processAppResourcesTask =
                registerTask("processAppResources", AppResourcesTask::class.java, "copies App resources files to buildDir/abas")
            processAppResourcesTask.configure {
                // jar is looked up by name again instead of through jarTask; both refer to the
                // same registered task. The dependency makes the App resource copy wait until the
                // jar has been built.
                dependsOn(project.tasks.named("jar"))
                // The directory is resolved lazily from layout.buildDirectory, so a relocated
                // build directory is honoured and the output lands in its abas subfolder.
                outputDir.set(project.layout.buildDirectory.dir("abas"))
            }

            // Tasks registered without storing the provider, like this one, can be reached only by
            // name through project.tasks.
            registerTask("esdkVersion", DisplayVersionTask::class.java, "displays the version of the ESDK plugin", EsdkTaskGroups.ABAS_HELP_AND_SUPPORT)

            checkPreconditionsTask =
                registerTask("checkPreconditions", CheckPreconditionsTask::class.java, "runs checks for preconditions", EsdkTaskGroups.ABAS_BASIC)

            registerTask("cleanFlatDirRepositories", CleanFlatDirRepositories::class.java, "removes erpsync flat directory repositories")

            publishClientTask =
                registerTask("publishClientDirJars", PublishClientDirJarsTask::class.java, "publishes all clientdir/abasbase/java/lib jars to artifact repository")

            publishHomeTask =
                registerTask("publishHomeDirJars", PublishHomeDirJarsTask::class.java, "publishes all homedir/java/lib jars to artifact repository")

            registerTask(
                "publishAllJars", PublishAllJarsTask::class.java,
                "publishes all homedir/java/lib jars and clientdir/abasbase/java/lib jars to artifact repository", EsdkTaskGroups.ABAS_BASIC
            )

            // Calls without a group argument fall into ABAS_PROFESSIONAL, the default in both
            // registerTask overloads.
            installVartabTask = registerTask("installVartabs", InstallVartabTask::class.java, "installs tables of variables on client")

            exportVartabTask = registerTask("exportVartabs", ExportVartabTask::class.java, "exports tables of variables specified in build file to vartab")

            varreorgTask = registerTask("varreorg", VarreorgTask::class.java, "runs varreorg on client")

            registerTask("convertVartab", VartabDslConversionTask::class.java, "converts schm files to json", EsdkTaskGroups.ABAS_HELP_AND_SUPPORT)

            installScreenTask = registerTask("installScreens", InstallScreenTask::class.java, "installs database group screens on client")

            exportScreenTask =
                registerTask("exportScreens", ExportScreenTask::class.java, "exports database group screens specified in build file to dbscreens")

            registerTask(
                "upgradeScreens", UpgradeScreenTask::class.java,
                "upgrades database group screens located in src/main/resources/dbscreens and src/main/resource/advancedDbScreens", EsdkTaskGroups.ABAS_PROFESSIONAL
            )

            importDataTask = registerTask("importData", ImportDataTask::class.java, "imports data from XML files in 'data' to client")

            importMetaDataTask = registerTask("importMetaData", ImportMetaDataTask::class.java, "imports meta data from XML files in 'metaData' to client")

            exportDataTask = registerTask("exportData", ExportDataTask::class.java, "exports data described in json file(s) from client to XML file in 'data'")

            exportMetaDataTask = registerTask(
                "exportMetaData", ExportMetaDataTask::class.java,
                "exports meta data described in json files(s) from client to XML file in 'metaData'"
            )

            importKeysTask = registerTask("importKeys", ImportKeysTask::class.java, "imports keys from XML files in keys to client")

            exportKeysTask = registerTask("exportKeys", ExportKeysTask::class.java, "exports keys defined in your build.gradle file")

            // A lambda as the fourth argument selects the second registerTask overload. The lambda
            // runs as the task's registration action, before that overload adds the group,
            // description and configureTask(). Here it only chooses which table SmallReorgTask
            // reorganizes.
            keyReorgTask = registerTask("keyReorg", SmallReorgTask::class.java, "reorganizes key table", {
                type = SmallReorgType.Keys
            })

            importEnumsTask =
                registerTask("importEnums", ImportEnumsTask::class.java, "imports enumerations from XML files in enums to client")

            importEnumsAfterVarreorgTask = registerTask(
                "importEnumsAfterVarreorg", ImportEnumsAfterVarreorgTask::class.java,
                "imports vartab dependent enums after table of variables reorganization from XML files to client"
            )

            exportEnumsTask = registerTask(
                "exportEnums", ExportEnumsTask::class.java,
                "exports enumerations defined in your build.gradle file enums = [ \"enum1_classname\", \"enum2_classname\", ... ]"
            )

            enumReorgTask = registerTask("enumReorg", SmallReorgTask::class.java, "reorganizes enumerations table", {
                type = SmallReorgType.Enums
            })

            // Same reorg type as enumReorg under another name. Gradle executes a task at most once
            // per build, so a separate task is needed for the enum table to be reorganized twice
            // in one task graph.
            enumReorgAfterVarreorgTask = registerTask("enumReorgAfterVarreorg", SmallReorgTask::class.java, "reorganizes enumerations table after varreorg", {
                type = SmallReorgType.Enums
            })

            importNamedTypesTask =
                registerTask("importNamedTypes", ImportNamedTypesTask::class.java, "imports named types from XML files in namedTypes to client")

            exportNamedTypesTask = registerTask(
                "exportNamedTypes", ExportNamedTypesTask::class.java,
                "exports named types defined in your build.gradle file namedTypes = [ \"namedTypes_classname\", \"namedTypes2_classname\", ... ]"
            )

            namedTypesReorgTask = registerTask("namedTypesReorg", SmallReorgTask::class.java, "reorganizes named types table", {
                type = SmallReorgType.NamedTypes
            })

            installIsTask = registerTask("installIS", InstallISTask::class.java, "installs infosystems on client")

            exportISTask = registerTask("exportIS", ExportISTask::class.java, "exports infosystems specified in build file to IS")

            installAjoTask = registerTask("installAjo", AjoInstallerTask::class.java, "runs ajo_install.sh on client")

            installFopTask = registerTask("installFopTxt", InstallFopTxtTask::class.java, "installs fop.txt changes on client")

            installLogTask = registerTask("installLog", InstallLoggingTask::class.java, "installs logging.custom.properties changes on client")

            mandantDirTask =
                registerTask("installMandantdirEnv", InstallMandantdirEnvTask::class.java, "installs mandantdir.env changes on client")

            baseFilesTask = registerTask("installBaseFiles", InstallBaseFilesTask::class.java, "installs files from base on client")

            exportCommandFilesTask =
                registerTask("exportCommandFiles", ExportCommandFilesTask::class.java, "exports *.ucm files as configured in app config")

            installCommandFilesTask =
                registerTask("installCommandFiles", InstallCommandFilesTask::class.java, "installs *.ucm files on client")

            // HIDDEN leaves the group unset, so the task is left out of the grouped listing of
            // gradle tasks and appears only with --all.
            checkSnapshotTask =
                registerTask("checkForSnapshot", CheckSnapshotTask::class.java, "checks the version, fails if version is a SNAPSHOT version", EsdkTaskGroups.HIDDEN)
            esdkProjectInfoTask =
                registerTask("esdkProjectInfo", EsdkProjectInfoTask::class.java, "prints version and environment information", EsdkTaskGroups.ABAS_HELP_AND_SUPPORT)

            exportDictionariesTask = registerTask(
                "exportDictionaries", ExportDictionariesTask::class.java,
                "exports dedicated msg.ma and msg.vt files for each infosystem and db screen that is part of the ESDK App, " +
                    "as well es individual messages (msg.ku)"
            )
            importDictionariesTask =
                registerTask("importDictionaries", ImportDictionariesTask::class.java, "imports all dedicated messages files into abas Essentials client")

            importMsgMaDictionariesTask =
                registerTask(
                    "importMsgMaDictionaries", ImportMsgMaDictionariesTask::class.java,
                    "imports dedicated msg.ma files into abas Essentials client", EsdkTaskGroups.ABAS_PROFESSIONAL
                )
            importMsgVtDictionariesTask =
                registerTask(
                    "importMsgVtDictionaries", ImportMsgVtDictionariesTask::class.java,
                    "imports dedicated msg.vt files into abas Essentials client", EsdkTaskGroups.ABAS_PROFESSIONAL
                )
            importMsgKuDictionariesTask =
                registerTask(
                    "importMsgKuDictionaries", ImportMsgKuDictionariesTask::class.java,
                    "imports dedicated msg.ku files into abas Essentials client", EsdkTaskGroups.ABAS_PROFESSIONAL
                )
            importMsgMeDictionariesTask =
                registerTask(
                    "importMsgMeDictionaries", ImportMsgMeDictionariesTask::class.java,
                    "imports dedicated msg.me files into abas Essentials client", EsdkTaskGroups.ABAS_PROFESSIONAL
                )

            createWorkdirsTask = registerTask(
                "createWorkdirs", CreateWorkdirTask::class.java,
                "creates missing and activates inactive workdirs specified in build file for current user"
            )

            integTestTask = registerTask("integTest", IntegTestTask::class.java, "executes the integration tests", EsdkTaskGroups.VERIFICATION)
            // This block runs only when integTest is realized, so a project without an integration
            // source set fails then, when getByName throws, and not at construction. Declaring
            // that output as inputs makes integTest out of date whenever the compiled integration
            // classes or resources change.
            integTestTask.configure {
                inputs.files(project.extensions.getByType(JavaPluginExtension::class.java).sourceSets.getByName("integration").output)
            }

            verify = registerTask("verify", VerifyTask::class.java, "executes all unit and integration tests (runs test and integTest)", EsdkTaskGroups.VERIFICATION)
            verify.configure {
                // Both "test" and "integTest" resolve within this project.
                dependsOn("test")
                // Task names given as strings are resolved when the task graph is built, so
                // neither task has to exist yet when verify is configured.
                dependsOn("integTest")
            }

            fullInstall =
                registerTask(
                    "fullInstall", EsdkBaseTask::class.java, "installs all components on client", EsdkTaskGroups.ABAS_BASIC
                )

            exportAll =
                registerTask(
                    "exportAll", EsdkBaseTask::class.java, "exports all components from client", EsdkTaskGroups.ABAS_BASIC
                )

            // Deprecated names are kept as hidden DefaultTask entries. Their providers are still
            // exposed as fields, so the old task names stay valid on the command line.
            createAppTask =
                registerTask("createApp", DefaultTask::class.java, "deprecated: use createJfopServerApp instead", EsdkTaskGroups.HIDDEN)

            createJfopServerAppTask =
                registerTask("createJfopServerApp", CreateJfopServerAppTask::class.java, "creates the JFOP server app")

            installAppTask =
                registerTask("installApp", DefaultTask::class.java, "deprecated: use installJfopServerApp instead", EsdkTaskGroups.HIDDEN)

            installJfopServerAppTask =
                registerTask("installJfopServerApp", InstallJfopServerAppTask::class.java, "installs the JFOP server app on client")

            redeployAppTask =
                registerTask("redeployApp", DefaultTask::class.java, "deprecated: use redeployJfopServerApp instead", EsdkTaskGroups.HIDDEN)

            redeployJfopServerAppTask =
                registerTask("redeployJfopServerApp", RedeployJfopServerAppTask::class.java, "redeploys the JFOP server app")

            createAppJarTask =
                registerTask("createAppJar", AppJar::class.java, "deprecated: use createEsdkApp Jar instead", {
                    // Both AppJar tasks call configureTask() in their registration action. Their
                    // group and description are set afterwards by the overload's configure block.
                    configureTask()
                }, EsdkTaskGroups.HIDDEN)

            createEsdkAppJarTask =
                registerTask("createEsdkAppJar", AppJar::class.java, "creates the ESDK App JAR needed to install the app with the ESDK App Installer", {
                    configureTask()
                }, EsdkTaskGroups.ABAS_BASIC)

            installEsdkAppInstallerTask =
                registerTask("installEsdkAppInstaller", InstallEsdkAppInstallerTask::class.java,
                    "installs the ESDK App Installer on the client", EsdkTaskGroups.ABAS_PROFESSIONAL)

            installEsdkAppTask =
                registerTask("installEsdkApp", InstallEsdkAppTask::class.java, "installs the ESDK App JAR on the client using the ESDK App Installer",
                    EsdkTaskGroups.ABAS_BASIC)
            installEsdkAppTask.configure {
                // get() realizes and configures createEsdkAppJar as soon as installEsdkApp is
                // configured, and archiveFile is read at that moment. orNull yields null instead
                // of throwing when the archive file has no value.
                esdkAppJar = createEsdkAppJarTask.get().archiveFile.orNull
            }

            // Stored nowhere, like esdkVersion, so the task is reachable only by name.
            registerTask("syncCode", CodeSyncTask::class.java,
                "runs installAjo, publishClientDirJars and redeployJfopServerApp to compile and transfer code changes",
                EsdkTaskGroups.ABAS_BASIC)

            packEsdkAppTask =
                registerTask(
                    "packEsdkApp", PackEsdkAppTask::class.java,
                    "creates a ZIP archive from the project including the ESDK App JAR and documentation", {
                        // PRODUCTION and SUPPORT are the two packaging types used in this file.
                        // The packProjectForSupport registration below is the same except for this
                        // argument and its group.
                        configureArchive(PackEsdkAppTask.PackagingType.PRODUCTION)
                    }, EsdkTaskGroups.ABAS_BASIC
                )

            packProjectForSupportTask =
                registerTask(
                    "packProjectForSupport", PackEsdkAppTask::class.java,
                    "creates a ZIP archive from the project including the ESDK App JAR and documentation if present", {
                        configureArchive(PackEsdkAppTask.PackagingType.SUPPORT)
                    }, EsdkTaskGroups.ABAS_HELP_AND_SUPPORT
                )

            esdkAppDocumentationTask =
                registerTask("esdkAppDocumentation", AsciidoctorTask::class.java, "render documentation for ESDK App", {
                    // Source and base directory are the same folder, so relative references inside
                    // index.adoc resolve against the asciidoc sources.
                    sourceDir("${project.projectDir}/documentation/src/main/asciidoc")
                    setBaseDir("${project.projectDir}/documentation/src/main/asciidoc")
                    // get() resolves the build directory when this action runs, so the output path
                    // is fixed at configuration time. copyImages and packEsdkAppDocumentation use
                    // the same build/asciidoc/html5 folder.
                    setOutputDir(project.layout.buildDirectory.dir("asciidoc/html5/").get().asFile)
                    val imagesDir = "${project.projectDir}/documentation/src/main/resources/images"
                    val stylesDir = "${project.projectDir}/documentation/src/main/resources/styles"
                    // Existence is checked when the task is configured, so a directory that
                    // appears later in the same build is not added. Registered input directories
                    // make a change to images or styles rerun the rendering instead of leaving the
                    // task up to date.
                    if (File(imagesDir).exists()) {
                        inputs.dir(imagesDir)
                    }
                    if (File(stylesDir).exists()) {
                        inputs.dir(stylesDir)
                    }
                    // docinfodir points at the output folder itself, and docinfo shared tells
                    // Asciidoctor to look there for shared docinfo files.
                    attributes(
                        mapOf(
                            "docinfodir" to project.layout.buildDirectory.dir("asciidoc/html5").get().asFile,
                            "docinfo" to "shared",
                            "imagesdir" to "images",
                            "nofooter" to "",
                            "source-highlighter" to "coderay",
                            "toc" to "left",
                            "icons" to "font"
                        )
                    )
                    // Only index.adoc is rendered; other .adoc files in the source directory are
                    // not rendered on their own.
                    sources(delegateClosureOf<PatternSet> {
                        include("index.adoc")
                    })
                }, EsdkTaskGroups.DOCUMENTATION)

            copyImagesTask =
                registerTask("copyImages", CopyImagesTask::class.java, "copies the images from resources to buildDir/asciidoc/html5", EsdkTaskGroups.DOCUMENTATION)
            copyImagesTask.configure {
                // Runs after esdkAppDocumentation, so the contents of the images directory are
                // copied next to the rendered HTML in build/asciidoc/html5 after rendering is
                // done.
                dependsOn(project.tasks.named("esdkAppDocumentation"))
                from("${project.projectDir}/documentation/src/main/resources/images")
                into(project.layout.buildDirectory.dir("asciidoc/html5/"))
            }

            packEsdkAppDocumentationTask =
                registerTask(
                    "packEsdkAppDocumentation", PackEsdkAppDocumentationTask::class.java,
                    "creates a ZIP archive containing the ESDK App documentation", EsdkTaskGroups.DOCUMENTATION
                )
            packEsdkAppDocumentationTask.configure {
                // Depending on copyImages also pulls in esdkAppDocumentation through copyImages'
                // own dependency. This gives the order render, copy, pack.
                dependsOn(project.tasks.named("copyImages"))
                // Existence is checked when the task runs, after its dependencies have run. In a
                // build where build/asciidoc/html5 does not exist at that moment, the task is
                // skipped.
                val outputDir = project.layout.buildDirectory.dir("asciidoc/html5/").get()
                onlyIf { _ -> outputDir.asFile.exists() }
                from(outputDir)
            }

            // Hidden and deprecated. The provider is not stored, so the task is reachable only by
            // name.
            registerTask("generateSha1", AppSha::class.java, "deprecated: generate SHA-1 for ESDK Apps", EsdkTaskGroups.HIDDEN)
            registerTask("generateAppId", GenerateAppIdTask::class.java, "generates a random App ID")
            registerTask(
                "printVersion", PrintVersionTask::class.java,
                "prints the current version of the ESDK App", EsdkTaskGroups.ABAS_HELP_AND_SUPPORT
            )
            registerTask(
                "printDockerTags", PrintApplicableDockerImageTagsTask::class.java,
                "prints the tags of the abas/test image applicable for the Abas version ranges", EsdkTaskGroups.ABAS_HELP_AND_SUPPORT
            )

            addJacocoToAppClasspathTask =
                registerTask("addJacocoToAppClasspath", AddJacocoToAppClasspathTask::class.java, "configures JFOP server for Jacoco", EsdkTaskGroups.VERIFICATION)

            instrumentJfopServerTask =
                registerTask(
                    "instrumentJfopServer", RedeployJfopServerAppTask::class.java, "instruments the JFOP server to track test code coverage",
                    EsdkTaskGroups.VERIFICATION
                )

            retrieveServerSideCoverageTask = registerTask(
                "retrieveServerSideCoverage", RetrieveServerSideCodeCoverageTask::class.java,
                "copies serverside coverage file to local build dir", EsdkTaskGroups.VERIFICATION
            )

            calculateCodeCoverageTask = registerTask(
                "calculateCodeCoverage", CodeCoverageTask::class.java,
                "merges serverside and clientside coverage files and generates Jacoco coverage report", EsdkTaskGroups.VERIFICATION
            )
            // Both values are assigned before configureTask() is called, so that call runs with
            // jacocoDir set to build/jacoco and sourceSet set to main. This block runs after the
            // registration action of the first registerTask overload. getByName throws if the
            // project has no main source set.
            calculateCodeCoverageTask.configure {
                jacocoDir = project.layout.buildDirectory.dir("jacoco")
                sourceSet = project.extensions.getByType(JavaPluginExtension::class.java).sourceSets.getByName("main")
                configureTask()
            }

            codeCoverageVerificationTask = registerTask(
                "codeCoverageVerification", CodeCoverageVerificationTask::class.java,
                "verifies that code coverage matches ESDK app requirements", EsdkTaskGroups.VERIFICATION
            )
            codeCoverageVerificationTask.configure {
                // Same inputs as calculateCodeCoverage: build/jacoco and the main source set, each
                // assigned before configureTask().
                jacocoDir = project.layout.buildDirectory.dir("jacoco")
                sourceSet = project.extensions.getByType(JavaPluginExtension::class.java).sourceSets.getByName("main")
                configureTask()
            }

            // configureEach applies lazily to every JavaCompile task, including those registered
            // after this point. With source and target both set to Java 8, code using newer
            // language features fails to compile.
            project.tasks.withType(JavaCompile::class.java).configureEach {
                options.encoding = "UTF-8"
                sourceCompatibility = JavaVersion.VERSION_1_8.toString()
                targetCompatibility = JavaVersion.VERSION_1_8.toString()
            }
        }
    }

    /**
     * Registers a task lazily and does all setup in the registration action, which runs when the
     * task is first realized. That action sets the group from taskGroup unless it is HIDDEN, the
     * description, capture of System.out at DEBUG level (so printed lines show only with --debug),
     * and configureTask() for EsdkBaseTask subclasses. register throws if the name is already
     * taken, so each task name can be registered once per project.
     */
    @Suppress("SameParameterValue")

    private fun <T : DefaultTask> registerTask(
        taskName: String,
        taskClass: Class<T>,
        descr: String,
        taskGroup: EsdkTaskGroups = EsdkTaskGroups.ABAS_PROFESSIONAL,
    ): TaskProvider<T> {
        val provider = project.tasks.register(taskName, taskClass) {
            if (taskGroup != EsdkTaskGroups.HIDDEN) {
                group = taskGroup.groupName
            }
            description = descr
            logging.captureStandardOutput(LogLevel.DEBUG)
            if (this is EsdkBaseTask) {
                configureTask()
            }
        }
        return provider
    }

    /**
     * Variant for tasks that need extra setup. action is passed to register and so runs first;
     * then the configure block adds the group, description, stdout capture and configureTask().
     * Configure actions run in the order they were added, so configureTask() sees anything action
     * has set, such as a SmallReorgTask type. Placing action before taskGroup lets callers pass a
     * group after the lambda.
     */
    private fun <T : DefaultTask> registerTask(
        taskName: String,
        taskClass: Class<T>,
        descr: String,
        action: T.() -> Unit,
        taskGroup: EsdkTaskGroups = EsdkTaskGroups.ABAS_PROFESSIONAL,
    ): TaskProvider<T> {
        // register runs action as the task's first configuration step when the task is realized.
        // The configure block added below follows it.
        val task = project.tasks.register(taskName, taskClass, action)
        task.configure {
            if (taskGroup != EsdkTaskGroups.HIDDEN) {
                group = taskGroup.groupName
            }
            description = descr
            logging.captureStandardOutput(LogLevel.DEBUG)
            if (this is EsdkBaseTask) {
                configureTask()
            }
        }
        return task
    }
}
