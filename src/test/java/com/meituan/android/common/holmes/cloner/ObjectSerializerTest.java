package com.meituan.android.common.holmes.cloner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.meituan.android.common.holmes.bean.HolmesObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ObjectSerializerTest {

    @Test
    public void listThatContainsItselfEndsInAReference() throws Exception {
        List<Object> list = new ArrayList<>();
        list.add(list);

        HolmesObject object = ObjectSerializer.serialize(list);

        List<HolmesObject> items = (List<HolmesObject>) object.getValue();
        assertEquals(1, items.size());
        assertNotNull(items.get(0).getReferenceHashCode());
    }
}
