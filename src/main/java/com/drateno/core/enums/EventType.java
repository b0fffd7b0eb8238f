/*
 * Maps each event kind to a fixed integer code, which getType returns; the codes run from 299 to
 * 303.
 */
package com.drateno.core.enums;

  public enum EventType {

    FORWARD_COLLISION_WARNING(299),
    LANE_DEPARTURE(300),
    STOP_SIGN(301),
    SPEED_LIMIT_SIGN(302),
    SCHOOL_ZONE_SIGN(303);

    private int type;

    EventType(int type) {
      this.type = type;
    }

    public int getType () {
      return type;
    }

  }
