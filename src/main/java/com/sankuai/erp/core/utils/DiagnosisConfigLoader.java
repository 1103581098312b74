/*
 * Loads the printer diagnosis procedure list from a bundled JSON resource once, caches it in a
 * static field, and helps build solution-text lists without duplicates. Later loads return the
 * cached list as long as it is non-null and non-empty.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.diagnosis.support.DiagnosisConfigVO;
import com.sankuai.erp.core.PrinterException;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class DiagnosisConfigLoader {
    private static List<DiagnosisConfigVO> diagnosisConfigs;

    private static final Logger2 log = LoggerFactory2.getLogger("DiagnosisUtil");

    public static List<DiagnosisConfigVO> loadDiagnosisConfig2() throws PrinterException {
        // An empty parsed list does not count as cached, so the resource is read and parsed again
        // on the next call.
        if (diagnosisConfigs != null && !diagnosisConfigs.isEmpty()) {
            return diagnosisConfigs;
        }
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream = DiagnosisConfigLoader.class.getClassLoader().getResourceAsStream("diagnosis_sop_for_printer.json");
            StringBuilder buffer = new StringBuilder();
            String line;
            // Lines are joined without separators; for JSON this only drops whitespace between
            // tokens.
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            String jsonOfConfigs = buffer.toString();
            diagnosisConfigs = GsonUtil2.fromJsonList(jsonOfConfigs, DiagnosisConfigVO.class);
            return diagnosisConfigs;
        } catch (IOException e) {
            log.error("loadDiagnosisConfig() -> {}", e);
            throw new PrinterException(PrinterException.ErrorCode.NONE_INIT_ERROR);
        } finally {
            IoUtils.closeQuietly(reader);
            IoUtils.closeQuietly(inputStream);
        }
    }

    /**
     * 添加指定串如果不存在
     */
    public static void addIfAbsent(List<String> solutionList, String solutionResultText) {
        // A null list or empty text leaves the list untouched; otherwise the text is added only
        // when no equal entry exists, e.g. adding "A" to ["A"] keeps a single element.
        if (solutionList == null) {
            return;
        }
        if (StringUtils2.isEmpty(solutionResultText)) {
            return;
        }
        if (!containsString(solutionList, solutionResultText)) {
            solutionList.add(solutionResultText);
        }
    }

    /**
     * 判断指定集合中是否发现指定内容
     */
    private static boolean containsString(List<String> contents, String targetContent) {
        // Linear scan with case-sensitive equals on each element.
        for (String content : contents) {
            if (content.equals(targetContent)) {
                return true;
            }
        }
        return false;
    }
}
