// Stand-in for com.codename1.io.JSONParser (renamed f.k): hands on to the real JSONParser.
package com.codename1.f;

import com.codename1.io.JSONParser;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

public class k extends JSONParser {
    public Map<String, Object> a(Reader in) throws IOException { return parseJSON(in); }
}
