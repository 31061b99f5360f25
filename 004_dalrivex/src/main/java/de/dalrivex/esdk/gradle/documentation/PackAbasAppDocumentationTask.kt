/*
 * Zips the build's asciidoc/html5 output into build/abas-app, with the archive base name taken
 * from the esdk app name.
 */
package de.dalrivex.esdk.gradle.documentation

import de.dalrivex.esdk.gradle.EsdkConfig
import org.gradle.api.tasks.bundling.Zip
import org.gradle.kotlin.dsl.get
import java.io.File

open class PackAbasAppDocumentationTask() : Zip() {
    init {
        // Runs after evaluation so the build script has already configured the esdk extension.
        project.afterEvaluate {
            val esdkConfig = project.extensions["esdk"] as EsdkConfig
            archiveBaseName.set("${esdkConfig.app.name}-documentation")
            destinationDirectory.set(File("${project.buildDir}/abas-app"))
            from("${project.buildDir}/asciidoc/html5")
        }
    }
}
