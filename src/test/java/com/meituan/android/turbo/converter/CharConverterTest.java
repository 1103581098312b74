package com.meituan.android.turbo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.junit.Test;

import java.io.StringReader;
import java.io.StringWriter;

/**
 * Guards the null round trip of CharConverter: a null Character must be written as JSON null, not
 * as the string "null" that reads back as 'n'.
 */
public class CharConverterTest {

    @Test
    public void aNullCharacterIsWrittenAsJsonNullAndReadsBackAsNull() throws Exception {
        StringWriter json = new StringWriter();
        JsonWriter writer = new JsonWriter(json);
        writer.setLenient(true);
        CharConverter.INSTANCE.toJson(null, writer);
        writer.flush();

        assertEquals("null", json.toString());
        Character back = CharConverter.INSTANCE.fromJson(Character.class,
                new JsonReader(new StringReader(json.toString())));
        assertNull(back);
    }
}
