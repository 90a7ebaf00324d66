/*
 * Gradle task that runs the App Distribution login flow, logging through the project's Gradle
 * logger, then prints a hint naming the environment variable that should hold the refresh token.
 */
package com.google.firebase.appdistribution.gradle;

import com.google.firebase.appdistribution.AppDistributionEnvironment;
import com.google.firebase.appdistribution.FirebaseAppDistribution;

import org.gradle.api.DefaultTask;
import org.gradle.api.tasks.TaskAction;

/** Gradle task definition for authorizing the plugin. */
@SuppressWarnings("unused")
public class LoginTask extends DefaultTask {
  @TaskAction
  public void login() {
    GradleLogger logger = new GradleLogger(getProject().getLogger());
    FirebaseAppDistribution.login(logger);
    // The hint is written with System.out rather than the logger built above, and is printed only
    // after login returns without throwing.
    System.out.println(
        "\nSet the refresh token as an "
            + AppDistributionEnvironment.ENV_FIREBASE_TOKEN
            + " environment variable.");
  }
}
