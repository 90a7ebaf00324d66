package com.google.firebase.appdistribution.models;

/**
 * The app's App Bundle signing certificate, the service's "aabCertificate" object. The plugin only
 * carries it with the App.
 */
public class AabCertificate {
}
