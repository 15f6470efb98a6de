/*
 * Builds a province, city and district tree from SAX events for a parse of the region XML.
 * startElement attaches each city to the province most recently opened and each district to the
 * city most recently opened, while endElement clears those two fields so an element after a
 * closing tag has no parent to join. startDocument empties the list and both fields, so one
 * handler can be reused for several parses, with the list filled again each time.
 */
package com.syrerix.myxz.weight.wheelview;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * SAX handler for the region file (assets/province_data.xml):
 * <pre>
 * &lt;root&gt;
 *   &lt;province name="广东省"&gt;
 *     &lt;city name="广州市"&gt;
 *       &lt;district name="天河区" zipcode="510630"/&gt;
 *     &lt;/city&gt;
 *   &lt;/province&gt;
 * &lt;/root&gt;
 * </pre>
 * The root element's name is not checked. After parsing, {@link #getDataList()} holds the
 * provinces in file order, each with its cities and their districts.
 */
public class XmlParserHandler extends DefaultHandler {

    /**
     * Returned as is by getDataList, so a caller holds the same list that the next parse clears
     * and refills.
     */
    private final List<ProvinceModel> provinceList = new ArrayList<>();
    private ProvinceModel province;
    private CityModel city;

    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startDocument() throws SAXException {
        provinceList.clear();
        province = null;
        city = null;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Namespace-unaware parsers may leave localName empty, so the qualified name is used
        // instead, for example "province" in either case.
        String tag = elementName(localName, qName);
        if ("province".equals(tag)) {
            province = new ProvinceModel(value(attributes, "name"), new ArrayList<>());
            provinceList.add(province);
        } else if ("city".equals(tag)) {
            city = new CityModel(value(attributes, "name"), new ArrayList<>());
            // A city with no open province, before the first one or after a province closes, is
            // created but kept nowhere.
            if (province != null) province.getCityList().add(city);
        } else if ("district".equals(tag)) {
            DistrictModel district = new DistrictModel(value(attributes, "name"), value(attributes, "zipcode"));
            // A district outside an open city is dropped the same way.
            if (city != null) city.getDistrictList().add(district);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        String tag = elementName(localName, qName);
        if ("city".equals(tag)) {
            city = null;
        } else if ("province".equals(tag)) {
            province = null;
        }
    }

    private static String elementName(String localName, String qName) {
        return localName != null && !localName.isEmpty() ? localName : qName;
    }

    private static String value(Attributes attributes, String name) {
        String v = attributes.getValue(name);
        // A missing attribute becomes "", so a district without zipcode still gets a non-null
        // value.
        return v == null ? "" : v;
    }
}
