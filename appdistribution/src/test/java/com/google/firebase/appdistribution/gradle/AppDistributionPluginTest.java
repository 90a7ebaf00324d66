/*
 * Runs the plugin on a GradleHost project that has the Android application plugin and one "free"
 * flavor, against a DistributionService started once for the class. The tests check that the
 * printed login token works and that an upload sends merged notes, testers and groups. They also
 * check that the build fails without the Android application plugin and that the upload task fails
 * without an app id.
 */
package com.google.firebase.appdistribution.gradle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.build.gradle.AppExtension;
import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.firebase.appdistribution.AuthenticationFlow;
import com.google.firebase.appdistribution.RefreshToken;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.gradle.api.GradleException;
import org.gradle.api.Project;
import org.gradle.api.ProjectConfigurationException;
import org.gradle.api.plugins.ExtensionAware;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.DistributionService;
import standin.GradleHost;
import standin.Terminal;

/** The plugin on Gradle's in-process host with the Android application plugin, against the stand-in service. */
public class AppDistributionPluginTest {
    /**
     * Shared by all tests. Each test that uploads registers its own app through addApp, so
     * releases are read per app id.
     */
    private static DistributionService service;

    /**
     * Each test gets fresh folders, and the projects are built in them.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void startService() throws Exception {
        service = DistributionService.start();
    }

    @AfterClass
    public static void stopService() {
        service.stop();
    }

    /**
     * The Android plugin is applied before the distribution plugin. One "tier" dimension with the
     * single flavor "free" yields the variants freeDebug and freeRelease, and so the tasks
     * appDistributionUploadFreeDebug and appDistributionUploadFreeRelease.
     */
    private Project androidProject() throws Exception {
        Project project = GradleHost.project(tmp.newFolder("app"));
        project.getPluginManager().apply("com.android.application");
        project.getPluginManager().apply("com.google.firebase.appdistribution");
        AppExtension android = (AppExtension) project.getExtensions().getByName("android");
        android.setNamespace("com.example.demo");
        android.compileSdkVersion(33);
        android.flavorDimensions("tier");
        android.getProductFlavors().create("free", flavor -> flavor.setDimension("tier"));
        return project;
    }

    /**
     * The project, each build type and each flavor carry their own extension, and this finds the
     * one on owner.
     */
    private static AppDistributionExtension extensionOf(Object owner) {
        return ((ExtensionAware) owner).getExtensions().getByType(AppDistributionExtension.class);
    }

    /**
     * Creates any missing parent folders first, since the paths written below lie deep in build
     * output folders.
     */
    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    @Test
    public void loginPrintsARefreshTokenTheServiceHonours() throws Exception {
        Project project = androidProject();
        // Only text printed after this point is searched, so earlier output can't supply a token.
        int printedBefore = Terminal.install().text().length();

        GradleHost.run(project.getTasks().getByName("appDistributionLogin"));

        String printed = Terminal.install().text().substring(printedBefore);
        // The token is the first run of non-space characters after "Refresh token: ".
        Matcher token = Pattern.compile("Refresh token: (\\S+)").matcher(printed);
        assertTrue(printed, token.find());
        assertTrue(printed.contains("Set the refresh token as an FIREBASE_TOKEN environment variable."));
        // the token works, and the credential made from it renews itself
        Credential credential = new RefreshToken(token.group(1), new NetHttpTransport()).generateNewCredential();
        assertNotNull(credential.getAccessToken());
        assertTrue(credential.refreshToken());
    }

    @Test
    public void uploadSendsTheVariantApkWithMergedNotesTestersAndGroups() throws Exception {
        String appId = service.addApp("com.example.demo");
        service.addGroup("qa");
        File home = tmp.newFolder("home");
        // Writes a CLI config holding a token the service issued for the plugin's client id, so
        // credential can sign in from it when FIREBASE_TOKEN is not set.
        write(new File(home, ".config/configstore/firebase-tools.json"),
                "{\"tokens\": {\"refresh_token\": \"" + service.signIn(AuthenticationFlow.CLIENT_ID) + "\"}}");
        Project project = androidProject();
        AppExtension android = (AppExtension) project.getExtensions().getByName("android");
        // Settings are put on three levels. Notes come from the project; testers on the debug
        // build type replace the project's; groups come from the free flavor alone.
        extensionOf(project).setReleaseNotes("First build");
        extensionOf(project).setTesters("nobody@example.com");
        extensionOf(android.getBuildTypes().getByName("debug")).setTesters("ann@example.com, bo@example.com");
        extensionOf(android.getProductFlavors().getByName("free")).setGroups("qa");
        GradleHost.evaluate(project);
        // what the google-services plugin writes for the variant, and the variant's APK
        write(project.file("build/generated/res/google-services/free/debug/values/values.xml"),
                "<resources><string name=\"google_app_id\">" + appId + "</string></resources>");
        File apk = project.file("build/outputs/apk/free/debug/app-free-debug.apk");
        apk.getParentFile().mkdirs();
        // The APK is a zip with one AndroidManifest.xml entry, written where the variant's output
        // file is expected.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(new byte[] {3, 0, 8, 0});
        }

        // user.home points at the temporary home only while the task runs and is restored in
        // finally, so later tests see the real home.
        String userHome = System.getProperty("user.home");
        System.setProperty("user.home", home.getPath());
        try {
            GradleHost.run(project.getTasks().getByName("appDistributionUploadFreeDebug"));
        } finally {
            System.setProperty("user.home", userHome);
        }

        List<JsonObject> releases = service.releases(appId);
        // One upload must give exactly one release. The testers keep their written order and the
        // project's tester is gone.
        assertEquals(1, releases.size());
        assertEquals("First build", releases.get(0).get("releaseNotes").getAsString());
        assertEquals("[\"ann@example.com\",\"bo@example.com\"]", releases.get(0).get("testers").toString());
        assertEquals("[\"qa\"]", releases.get(0).get("groups").toString());
    }

    @Test
    public void pluginWithoutTheAndroidApplicationPluginFailsTheBuild() throws Exception {
        // Without the Android application plugin, evaluation must fail; the plugin's message is
        // the cause of Gradle's ProjectConfigurationException.
        Project project = GradleHost.project(tmp.newFolder("lib"));
        project.getPluginManager().apply("com.google.firebase.appdistribution");
        try {
            GradleHost.evaluate(project);
            fail();
        } catch (ProjectConfigurationException e) {
            assertEquals("firebaseAppDistribution must only be used with Android application projects."
                    + " Please apply the 'com.android.application' plugin.", e.getCause().getMessage());
        }
    }

    @Test
    public void uploadWithNoAppIdAndNoGoogleServicesOutputFails() throws Exception {
        Project project = androidProject();
        // An APK exists and no appId or google-services output is present, so the task must stop
        // at the app id check before any network call.
        write(project.file("app.apk"), "apk");
        extensionOf(project).setApkPath("app.apk");
        GradleHost.evaluate(project);
        try {
            GradleHost.run(project.getTasks().getByName("appDistributionUploadFreeRelease"));
            fail();
        } catch (GradleException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Could not find the app id"));
        }
    }
}
