/*
 * Mirrors only the part of a route reply needed to read travel durations: a list of routes, each
 * with a list of legs, each with a duration whose integer value is kept. Gson ignores every other
 * JSON key because no field matches it. Reaching one number means walking getRoutes(), then
 * getLegs(), then getDuration().getValue(); for example, routes[0].legs[0].duration.value in the
 * JSON ends up there.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.google;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistanceTimeResponse {

    @SerializedName("routes")
    private List<RoutesResult> routes;

    public DistanceTimeResponse(List<RoutesResult> routes) {
        this.routes = routes;
    }

    public List<RoutesResult> getRoutes() {
        return routes;
    }

    public void setRoutes(List<RoutesResult> routes) {
        this.routes = routes;
    }

    public class RoutesResult{

        @SerializedName("legs")
        private List<LegsResult> legs;

        public RoutesResult(List<LegsResult> legs) {
            this.legs = legs;
        }

        public List<LegsResult> getLegs() {
            return legs;
        }

        public void setLegs(List<LegsResult> legs) {
            this.legs = legs;
        }

        public class LegsResult{

            @SerializedName("duration")
            private Duration duration;

            public Duration getDuration() {
                return duration;
            }

            public void setDuration(Duration duration) {
                this.duration = duration;
            }

            public class Duration{

                /**
                 * An absent "value" key leaves this int at 0, and a missing "routes" or "legs"
                 * array leaves that list null. Each level therefore needs a null or empty check
                 * before it is indexed.
                 */
                @SerializedName("value")
                private int value;

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }
            }

        }

    }

}
