// Stand-in for the in-app billing helper's transaction details (TransactionDetails), read as
// details.e.c.g = purchase token. Constructible so a test can hand one to the app's billing handler.
package com.b.a.a.a;

public class k {

    /** purchaseInfo */
    public final PurchaseInfo e;

    public k(PurchaseInfo e) {
        this.e = e;
    }

    public static class PurchaseInfo {

        /** purchaseData */
        public final PurchaseData c;

        public PurchaseInfo(PurchaseData c) {
            this.c = c;
        }
    }

    public static class PurchaseData {

        /** purchaseToken */
        public final String g;

        public PurchaseData(String g) {
            this.g = g;
        }
    }
}
