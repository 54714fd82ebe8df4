/*
 * Top of the nesting ActivityGroups, ActivityGroup, ActivityImage, ShoppingImage.
 */
package com.dortevex.jouz.m.resp;

import java.util.List;

public class ActivityGroups {
    public List<ActivityGroup> activity_groups;
}
