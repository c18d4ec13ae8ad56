/*
 * Checks, over every field of every nested class of R, that the id it holds names a resource with
 * the field's name and with the type named by the class's simple name.
 */
package com.norvitec.ghanoon;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** R.java is kept as it was: aapt must give every resource the id that R holds. */
    @Test
    public void everyFieldOfRNamesItsOwnResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), res.getResourceEntryName(id));
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                count++;
            }
        // The total pins how many fields R holds, so adding or removing any resource changes it.
        assertEquals(1512, count);
    }
}
