// Stand-in for RealmConfiguration (members of its Builder obfuscated: name(String) is a(String),
// build() is c()); the name picks the in-memory store.
package io.realm;

public class RealmConfiguration {

    static final String DEFAULT_NAME = "default.realm";

    final String name;

    RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {

        private String name = DEFAULT_NAME;

        /** name(String) */
        public Builder a(String name) {
            this.name = name;
            return this;
        }

        /** build() */
        public RealmConfiguration c() {
            return new RealmConfiguration(name);
        }
    }
}
