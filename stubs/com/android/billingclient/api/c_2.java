// Stand-in for the billing library's billing-flow params (the library is not rebuilt).
package com.android.billingclient.api;

import java.util.List;

public class c_2 {
    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        /**
         * This stub drops the product list, so its params carry no products.
         */
        public a_2 b(List<b_2> products) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }

    public static class b_2 {
        public static a_2 a() {
            return new a_2();
        }

        public static class a_2 {
            public a_2 b(e_2 productDetails) {
                return this;
            }

            public b_2 a() {
                return new b_2();
            }
        }
    }
}
