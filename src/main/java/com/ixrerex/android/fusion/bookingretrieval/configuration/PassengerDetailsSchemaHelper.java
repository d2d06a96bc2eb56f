/*
 * Ranks route types: each constant carries a priority, getSchemaRouteType maps a route string to a
 * constant, and isPriorityGreater compares two of them.
 */
package com.ixrerex.android.fusion.bookingretrieval.configuration;

public class PassengerDetailsSchemaHelper {
    public enum SchemaRouteType {
        /**
         * Declaration order differs from priority order; comparisons use the priority field, not
         * ordinal().
         */
        INTERNATIONAL(1),
        DOMESTIC(0),
        TSA_REQUIRED(2);


        private Integer priority;

        SchemaRouteType(Integer priority) {
            this.priority = priority;
        }

        public boolean isPriorityGreater(SchemaRouteType oldRoute) {
            return this.priority > oldRoute.priority;
        }

        public static SchemaRouteType getSchemaRouteType(String routeTypeString) {
            final SchemaRouteType routeType;
            // A null string throws NullPointerException; any other unlisted value maps to
            // INTERNATIONAL.
            switch (routeTypeString) {
                case "TSA_REQUIRED":
                    routeType = TSA_REQUIRED;
                    break;
                case "DOMESTIC":
                    routeType = DOMESTIC;
                    break;
                default:
                    routeType = INTERNATIONAL;
            }
            return routeType;
        }
    }
}
