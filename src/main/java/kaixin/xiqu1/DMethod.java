/*
 * Fetches a web page over HTTP and pulls one value out of it with a regular expression.
 */
package kaixin.xiqu1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 读取网页内容。
 */
public class DMethod {
    /**
     * Reads the page at url as UTF-8 and returns the first group of the regex's first match, or
     * null where the page has none. A failed read throws.
     */
    public static String getBlogNetData(String url, String regex) throws IOException {
        // Opening only creates the connection; the request is made when getInputStream is called.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        StringBuilder page = new StringBuilder();
        // The finally block disconnects even when reading throws, and the exception still reaches
        // the caller.
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // A newline is put back after each line, so a pattern can still match line ends or
                // span lines.
                page.append(line).append('\n');
            }
            reader.close();
        } finally {
            conn.disconnect();
        }
        // The whole page is searched. For example, the pattern "a(\d+)b" on "xa12b" returns "12".
        // group(1) needs a pattern with at least one group; without one it throws.
        Matcher matcher = Pattern.compile(regex).matcher(page);
        return matcher.find() ? matcher.group(1) : null;
    }
}
