package cn.galvizo.ind;

import java.util.HashMap;
import java.util.Map;

/**
 * What Indicator.calc gives back for one indicator: each output line's values by line name, the
 * extra outputs by name (e.g. the chip distribution's m_fPHJ, m_f70L ... m_fHuoLi), and for the
 * one line named colorLineName a colour code per value.
 */
public class CalculatedResult {
    public Map<String, double[]> mapOutLines = new HashMap<>();
    public Map<String, String> exOutParam = new HashMap<>();
    public String colorLineName;
    public int[] colorData;
}
