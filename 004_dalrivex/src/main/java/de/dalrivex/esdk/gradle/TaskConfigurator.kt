/*
 * Sets the run order of this plugin's tasks in one pass, using both hard dependencies and
 * ordering-only rules, with each task taken as a lazy provider from a TaskCreator. Each configure
 * block runs only when Gradle realizes that task, so tasks that are never built cost nothing.
 * configureTaskOrder must be called after the TaskCreator has registered its tasks. Data moves
 * from processed resources through the enum, named-type, variable-table and key imports and their
 * reorganisations, then into the install, publish, jar and deploy steps. From there it feeds the
 * aggregate fullInstall, exportAll, coverage and packaging tasks.
 */
package de.dalrivex.esdk.gradle

import de.dalrivex.esdk.gradle.packaging.AppJar

import org.gradle.api.Project
import org.gradle.api.plugins.JavaPlugin
import org.gradle.api.tasks.TaskProvider
import org.gradle.kotlin.dsl.get
import org.gradle.language.base.plugins.LifecycleBasePlugin

class TaskConfigurator(private val project: Project, private val tasks: TaskCreator) {
    /**
     * dependsOn pulls the named task into the graph whenever this one runs. mustRunAfter and
     * shouldRunAfter only order tasks that are already scheduled, so a task that has only ordering
     * edges can run without its predecessors.
     */
    fun configureTaskOrder() {
        tasks.processResourcesTask.configure { task ->
            task.dependsOn(tasks.processAppResourcesTask)
        }

        tasks.checkPreconditionsTask.configure { task ->
            task.dependsOn(tasks.processResourcesTask)
        }

        tasks.importEnumsTask.configure { task ->
            task.dependsOn(tasks.processResourcesTask)
        }

        tasks.importNamedTypesTask.configure { task ->
            task.dependsOn(tasks.processResourcesTask)
        }

        // This reorg waits for both imports. For example, running installVartab at 34 therefore
        // also runs processAppResources, processResources, both imports and this reorg.
        tasks.namedTypesReorgTask.configure { task ->
            task.dependsOn(tasks.importEnumsTask, tasks.importNamedTypesTask)
        }

        tasks.installVartabTask.configure { task ->
            task.dependsOn(tasks.namedTypesReorgTask, tasks.processResourcesTask)
        }

        tasks.varreorgTask.configure { task ->
            task.dependsOn(tasks.installVartabTask)
        }

        tasks.importEnumsAfterVarreorgTask.configure { task ->
            task.dependsOn(tasks.varreorgTask, tasks.processResourcesTask)
        }

        tasks.enumReorgAfterVarreorgTask.configure { task ->
            task.dependsOn(tasks.importEnumsAfterVarreorgTask)
        }

        tasks.importKeysTask.configure { task ->
            task.mustRunAfter(tasks.varreorgTask)
            task.dependsOn(tasks.processResourcesTask)
        }

        tasks.keyReorgTask.configure { task ->
            task.dependsOn(tasks.importKeysTask)
        }

        tasks.baseFilesTask.configure { task ->
            task.dependsOn(tasks.processResourcesTask)
        }

        tasks.installCommandFilesTask.configure { task ->
            task.dependsOn(tasks.processResourcesTask)
        }

        tasks.installIsTask.configure { task ->
            task.dependsOn(tasks.createWorkdirsTask, tasks.namedTypesReorgTask, tasks.processResourcesTask)
            // These are ordering-only edges: running installIs alone does not trigger varreorg or
            // baseFiles.
            task.mustRunAfter(tasks.varreorgTask, tasks.baseFilesTask)
        }

        // Running installFop alone runs just processResources. Inside fullInstall, though, it
        // waits for all the reorgs and for installIs.
        tasks.installFopTask.configure { task ->
            task.mustRunAfter(
                tasks.varreorgTask, tasks.keyReorgTask, tasks.enumReorgAfterVarreorgTask,
                tasks.namedTypesReorgTask, tasks.installIsTask
            )
            task.dependsOn(tasks.processResourcesTask)
        }

        // These five hard dependencies pull the whole import and reorg chain in whenever
        // installAjo runs on its own.
        tasks.installAjoTask.configure { task ->
            task.dependsOn(
                tasks.installIsTask, tasks.namedTypesReorgTask,
                tasks.enumReorgAfterVarreorgTask, tasks.keyReorgTask, tasks.varreorgTask
            )
        }
        tasks.publishClientTask.configure { task ->
            task.mustRunAfter(tasks.installAjoTask)
        }

        // Building the jar never triggers publishing. It only waits for the publish tasks when
        // they are in the same build.
        tasks.jarTask.configure { task ->
            task.mustRunAfter(tasks.publishHomeTask, tasks.publishClientTask)
        }

        // This starts a chain: redeployApp needs redeployJfopServerApp, which needs
        // installJfopServerApp, which needs createJfopServerApp, which needs this jar.
        tasks.createJfopServerAppTask.configure { task ->
            task.dependsOn(tasks.jarTask)
        }

        tasks.createAppTask.configure { task ->
            task.dependsOn(tasks.createJfopServerAppTask)
        }
        tasks.installJfopServerAppTask.configure { task ->
            task.dependsOn(tasks.createJfopServerAppTask)
        }

        tasks.installAppTask.configure { task ->
            task.dependsOn(tasks.installJfopServerAppTask)
        }

        tasks.redeployJfopServerAppTask.configure { task ->
            task.dependsOn(tasks.installJfopServerAppTask)
        }

        tasks.redeployAppTask.configure { task ->
            task.dependsOn(tasks.redeployJfopServerAppTask)
        }

        tasks.importMetaDataTask.configure { task ->
            task.mustRunAfter(tasks.varreorgTask, tasks.redeployJfopServerAppTask, tasks.installFopTask)
        }
        // Metadata is imported before data. Both wait for the server redeploy and installFop only
        // when those are scheduled too.
        tasks.importDataTask.configure { task ->
            task.mustRunAfter(tasks.varreorgTask, tasks.redeployJfopServerAppTask, tasks.installFopTask)
            task.dependsOn(tasks.importMetaDataTask, tasks.processResourcesTask)
        }

        tasks.installScreenTask.configure { task ->
            task.dependsOn(tasks.varreorgTask, tasks.processResourcesTask)
        }

        tasks.importMsgMaDictionariesTask.configure { task ->
            task.mustRunAfter(tasks.installScreenTask)
            // Only the Ma dictionaries need installIs. The other dictionary imports below ask for
            // fewer prerequisites.
            task.dependsOn(tasks.varreorgTask, tasks.installIsTask, tasks.processResourcesTask)
        }
        tasks.importMsgVtDictionariesTask.configure { task ->
            task.dependsOn(tasks.varreorgTask, tasks.processResourcesTask)
        }
        tasks.importMsgKuDictionariesTask.configure { task ->
            task.dependsOn(tasks.processResourcesTask)
        }
        tasks.importMsgMeDictionariesTask.configure { task ->
            task.dependsOn(tasks.processResourcesTask, tasks.installCommandFilesTask)
        }

        // This aggregates the four dictionary imports. They have no ordering among themselves, so
        // Gradle may run them in any order.
        tasks.importDictionariesTask.configure { task ->
            task.dependsOn(
                tasks.importMsgMaDictionariesTask, tasks.importMsgVtDictionariesTask,
                tasks.importMsgKuDictionariesTask, tasks.importMsgMeDictionariesTask
            )
        }

        tasks.installLogTask.configure { task ->
            task.mustRunAfter(tasks.redeployJfopServerAppTask)
            task.dependsOn(tasks.processResourcesTask)
        }

        tasks.mandantDirTask.configure { task ->
            task.mustRunAfter(tasks.installAjoTask)
            task.dependsOn(tasks.processResourcesTask)
        }

        tasks.integTestTask.configure { task ->
            task.shouldRunAfter(task.project.tasks.getByName(JavaPlugin.TEST_TASK_NAME))
            task.mustRunAfter(tasks.addJacocoToAppClasspathTask)
        }

        // This hooks the integration tests into the standard check lifecycle task, so running
        // check also runs integTest.
        project.tasks.named(LifecycleBasePlugin.CHECK_TASK_NAME).configure {
            it.dependsOn(tasks.integTestTask)
        }

        tasks.instrumentJfopServerTask.configure { task ->
            task.dependsOn(tasks.addJacocoToAppClasspathTask)
        }

        // Together with 177, this fixes the order instrument, then verify, then retrieve, whenever
        // the coverage tasks below schedule all three.
        tasks.verify.configure { task ->
            task.mustRunAfter(tasks.instrumentJfopServerTask)
        }

        tasks.retrieveServerSideCoverageTask.configure { task ->
            task.mustRunAfter(tasks.verify)
        }

        tasks.calculateCodeCoverageTask.configure { task ->
            task.dependsOn(
                tasks.instrumentJfopServerTask,
                tasks.verify,
                tasks.retrieveServerSideCoverageTask
            )
        }

        // Verification has the same three prerequisites as the calculation above. It gets no
        // ordering against calculateCodeCoverage itself.
        tasks.codeCoverageVerificationTask.configure { task ->
            task.dependsOn(
                tasks.instrumentJfopServerTask,
                tasks.verify,
                tasks.retrieveServerSideCoverageTask
            )
        }
        // This aggregate adds no order of its own. The sequence among these tasks comes entirely
        // from the edges configured above.
        tasks.fullInstall.configure { task ->
            task.dependsOn(
                tasks.installVartabTask, tasks.varreorgTask,
                tasks.installScreenTask, tasks.installIsTask, tasks.installAjoTask, tasks.installFopTask,
                tasks.installLogTask, tasks.redeployJfopServerAppTask, tasks.mandantDirTask,
                tasks.baseFilesTask, tasks.installCommandFilesTask,
                tasks.importMetaDataTask, tasks.importDataTask, tasks.importKeysTask, tasks.keyReorgTask,
                tasks.namedTypesReorgTask, tasks.importDictionariesTask, tasks.importEnumsAfterVarreorgTask,
                tasks.enumReorgAfterVarreorgTask, tasks.publishClientTask, tasks.publishHomeTask
            )
        }

        tasks.exportAll.configure { task ->
            task.dependsOn(
                tasks.exportISTask, tasks.exportDictionariesTask, tasks.exportNamedTypesTask,
                tasks.exportEnumsTask, tasks.exportKeysTask, tasks.exportDataTask, tasks.exportMetaDataTask,
                tasks.exportScreenTask, tasks.exportVartabTask
            )
        }

        // Both jar-building tasks get the same dependency on fullInstall, so building either jar
        // runs the complete install first.
        defineCreateEsdkAppJarDependencies(tasks.createEsdkAppJarTask)
        defineCreateEsdkAppJarDependencies(tasks.createAppJarTask)

        tasks.installEsdkAppTask.configure { task ->
            task.dependsOn(tasks.installEsdkAppInstallerTask)
            // An ordering-only edge: installing does not build the jar, but it runs after the jar
            // when both are requested.
            task.mustRunAfter(tasks.createEsdkAppJarTask)
        }

        tasks.packEsdkAppTask.configure { task ->
            task.dependsOn(
                task.project.tasks["clean"], tasks.checkSnapshotTask,
                tasks.createEsdkAppJarTask, tasks.packEsdkAppDocumentationTask
            )
        }

        tasks.packProjectForSupportTask.configure { task ->
            task.dependsOn(tasks.esdkProjectInfoTask)
        }

        tasks.esdkAppDocumentationTask.configure { task ->
            // on Java 17 the forked documentation JVM gets these JDK packages opened
            val javaVersion = System.getProperty("java.version")
            // java.version belongs to the JVM running Gradle, not to any toolchain. For example,
            // "17.0.9" matches while "21.0.1" and "11.0.20" do not, so the flags are added only
            // under Java 17.
            if (javaVersion.startsWith("17")) {
                task.jvm {
                    it.jvmArgs(
                        "--add-opens",
                        "java.base/sun.nio.ch=ALL-UNNAMED",
                        "--add-opens",
                        "java.base/java.io=ALL-UNNAMED"
                    )
                }
            }
        }

        tasks.packEsdkAppDocumentationTask.configure { task ->
            task.dependsOn(tasks.esdkAppDocumentationTask)
        }
    }

    /**
     * Both jar tasks share this method so that their dependency on fullInstall stays identical.
     */
    private fun defineCreateEsdkAppJarDependencies(task: TaskProvider<AppJar>) {
        task.configure { appJar ->
            appJar.dependsOn(tasks.fullInstall)
        }
    }

}
