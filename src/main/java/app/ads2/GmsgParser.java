package app.ads2;

import java.util.List;
import java.util.Map;

/** Handles the parsed parameters of one gmsg: the parameter map, the keys asked for, and the source id. */
public interface GmsgParser {
    void parse(Map params, List paramKeys, String sourceId);
}
