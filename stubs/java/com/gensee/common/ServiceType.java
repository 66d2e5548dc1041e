// Stand-in for the Gensee video SDK (com.gensee, not served by any registry): plays nothing; reports its states to the listeners as callers expect.
package com.gensee.common;

public enum ServiceType {
    ST_CASTLINE, ST_MEETING, ST_TRAINING
}
