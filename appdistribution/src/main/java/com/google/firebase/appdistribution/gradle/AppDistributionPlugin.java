/*
 * Gradle plugin that, once the Android application plugin is present, registers a login task and a
 * firebaseAppDistribution extension on the project, on every build type and on every product
 * flavor, and creates one upload task per application variant. apply defers setUp until the
 * Android plugin is applied, and after evaluation fails the build if that never happened. The
 * foundAndroidPlugin flag is the state shared by those two callbacks. Each variant's upload task
 * receives properties merged from the extensions and is ordered after that variant's assemble and
 * bundle tasks.
 */
package com.google.firebase.appdistribution.gradle;

import com.android.build.gradle.AppExtension;

import java.util.Map;

import org.codehaus.groovy.runtime.StringGroovyMethods;
import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.plugins.ExtensionAware;

public class AppDistributionPlugin implements Plugin<Project> {

    private static String ANDROID_PLUGIN_ID = "com.android.application";

    private static String EXTENSION_NAME = "firebaseAppDistribution";
    private static String loginTaskName() { return "appDistributionLogin"; }

    private static String uploadDistributionTaskName(final String taskAffix) {
        return "appDistributionUpload" + taskAffix;
    }

    private static String assembleTaskName(final String taskAffix) {
        return "assemble" + taskAffix;
    }

    private static String bundleTaskName(final String taskAffix) {
        return "bundle" + taskAffix;
    }

    /**
     * Set by setUp and read in the afterEvaluate check; it stays false only when the Android
     * application plugin was never applied.
     */
    private boolean foundAndroidPlugin = false;

    @Override
    public void apply(final Project project) {
        // withPlugin runs the action at once if the plugin is already applied, or later when it
        // is, so this plugin may be applied before or after the Android one.
        project.getPluginManager().withPlugin(ANDROID_PLUGIN_ID, plugin->{
            this.setUp(project);
        });

        // Fails the build once evaluated if the Android application plugin was never applied.
        project.afterEvaluate((target)->{
            if (!foundAndroidPlugin) {
                throw new IllegalStateException(
                        EXTENSION_NAME
                                + " must only be used with Android application projects."
                                + " Please apply the '" + ANDROID_PLUGIN_ID + "' plugin.");
            }
        });
    }

    private void setUp(final Project project) {
        foundAndroidPlugin = true;

        project.task(Map.of("type", LoginTask.class), loginTaskName());

        project.getExtensions().create(EXTENSION_NAME,
                AppDistributionExtension.class);

        ((AppExtension) project.getExtensions().getByName("android")).getBuildTypes().all((buildType)->{
            ((ExtensionAware) buildType).getExtensions().create(EXTENSION_NAME,
                    AppDistributionExtension.class);
        });

        ((AppExtension) project.getExtensions().getByName("android")).getProductFlavors().all((productFlavor)->{
            ((ExtensionAware) productFlavor).getExtensions().create(EXTENSION_NAME,
                    AppDistributionExtension.class);
        });

        ((AppExtension) project.getExtensions().getByName("android")).getApplicationVariants().all((appVariant)->{
            // For a variant named freeDebug the affix is FreeDebug, giving the tasks
            // appDistributionUploadFreeDebug, assembleFreeDebug and bundleFreeDebug.
            final String taskAffix = StringGroovyMethods.capitalize(appVariant.getName());

            // When the project-level extension resolves to null, a fresh default extension is used
            // as the base for merging.
            Object projectExtension = project.property(EXTENSION_NAME);
            AppDistributionExtension extension =
                    projectExtension == null
                            ? new AppDistributionExtension()
                            : (AppDistributionExtension) projectExtension;
            // Combines the project-level settings with those declared on this variant's build type
            // and product flavors.
            final AppDistributionExtension mergedExtension =
                    extension.getMergedProperties(
                            appVariant.getBuildType(),
                            appVariant.getProductFlavors());

            project.getTasks().create(
                    AppDistributionPlugin.uploadDistributionTaskName(taskAffix),
                    UploadDistributionTask.class,
                    (uploadDistributionTask)->{
                        // mustRunAfter only orders the tasks and adds no dependency, so assemble
                        // or bundle must be requested alongside the upload for it to see a fresh
                        // artifact.
                        uploadDistributionTask.mustRunAfter(assembleTaskName(taskAffix));
                        uploadDistributionTask.mustRunAfter(bundleTaskName(taskAffix));
                        uploadDistributionTask.getAppDistributionProperties().set(
                                new AppDistributionProperties(mergedExtension, project, appVariant));
                    });
        });
    }
}
