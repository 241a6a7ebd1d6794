// Stand-in for RealmConfiguration under the name `io.realm.q`, with its Builder `q.a_2`
// (name(String) is a(String), build() is c()).
package io.realm;

public class q extends RealmConfiguration {

    q(String name) {
        super(name);
    }

    /** RealmConfiguration.Builder */
    public static class a_2 {

        private String name = DEFAULT_NAME;

        /** name(String) */
        public a_2 a(String name) {
            this.name = name;
            return this;
        }

        /** build() */
        public q c() {
            return new q(name);
        }
    }
}
