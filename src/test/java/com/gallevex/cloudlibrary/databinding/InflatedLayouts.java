package com.gallevex.cloudlibrary.databinding;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records every layout id inflated through LayoutInflater.inflate(int, ViewGroup, boolean), for the layout tests. It is a
 * shadow of every test (robolectric.properties): given to some tests only, it would meet the inflaters of activities that
 * earlier tests in the same sandbox made without it, and fail on them.
 */
@Implements(LayoutInflater.class)
public class InflatedLayouts {
    public static final Set<Integer> INFLATED = ConcurrentHashMap.newKeySet();
    @RealObject LayoutInflater real;

    @Implementation
    protected View inflate(int resource, ViewGroup root, boolean attachToRoot) {
        INFLATED.add(resource);
        return reflector(Inflating.class, real).inflate(resource, root, attachToRoot);
    }

    @ForType(LayoutInflater.class)
    interface Inflating {
        @Direct View inflate(int resource, ViewGroup root, boolean attachToRoot);
    }
}
