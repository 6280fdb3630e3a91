package com.alnevex.patiencetrade.json;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.LinkedHashMap;
import org.junit.Test;

public class GenererUrlTest {

    private final GenererUrl urlBuilder = new GenererUrl();

    @Test
    public void encodesEachParameterInTheQuery() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("designation", "écran 24\" & co");
        map.put("nom", "هاتف");
        map.put("ntel", null);
        assertEquals("https://shop.example/app/x.php?designation=%C3%A9cran+24%22+%26+co&nom=%D9%87%D8%A7%D8%AA%D9%81",
                urlBuilder.buildUrl("https://shop.example/app/x.php", map));
    }

    @Test
    public void emptyMapGivesTheUrlAlone() {
        assertEquals("https://shop.example/app/x.php",
                urlBuilder.buildUrl("https://shop.example/app/x.php", new HashMap<>()));
    }
}
