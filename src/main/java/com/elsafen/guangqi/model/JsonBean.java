/*
 * Describes one top-level entry with a name and a list of CityBean, each holding a name and a list
 * of area strings, which together form a three-level tree. It implements IPickerViewData, so a
 * picker using that interface shows each entry by its name.
 */
package com.elsafen.guangqi.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData{


    private String name;
    /**
     * The field is named city while its accessors say CityList. Renaming the field changes what a
     * field-based mapper reads, but leaves the accessors as they are.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

    }


}
