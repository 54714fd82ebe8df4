/*
 * Wraps a list of ActivityImage entries, the middle level under ActivityGroups.
 */
package com.dortevex.jouz.m.resp;

import java.util.List;

public class ActivityGroup {
    public List<ActivityImage> activities;
}
