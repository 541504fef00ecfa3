/*
 * Holds a list of location records; each is a data object of public string fields plus an optional
 * Loc with nested numeric coordinate lists. data and Loc are inner, non-static classes, so each
 * instance is tied to an enclosing GeoModel and is created from outside as model.new data(). Every
 * field is public and also reachable through getters and setters, which only read or assign.
 */
package com.evrorex.gallevex.models;

import java.util.ArrayList;
import java.util.List;

public class GeoModel {

	/**
	 * The field and the inner type are both named data, and in type position the name resolves to
	 * GeoModel.data. The list starts empty, so a fresh model yields zero records rather than null.
	 */
	public ArrayList<data> data = new ArrayList<GeoModel.data>();

	public ArrayList<data> getData() {
		return data;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getData. Passing null makes getData return null.
	 */
	public void setData(ArrayList<data> data) {
		this.data = data;
	}

	public class data {

		public String ref_name;
		public String loc_name;
		public String loc_addr;
		public String lib_id;
		public String lib_code;
		public String created_by;
		public String start_time;
		public String end_time;
		public String time_access;
		public String access_type;
		public String total_time;
		public String status;
		/**
		 * lat and lng are text, so numeric use needs parsing, and nothing here ties them to the
		 * values in loc.
		 */
		public String lat;
		public String lng;
		public String type;
		public String _id;
		public String description;
		public String country;
		public String welcome;
		public String notification;
		public String floor_name;
		/**
		 * loc has no initializer and stays null until setLoc runs, so callers must check it before
		 * reading its coordinates.
		 */
		public Loc loc;

		public String getFloor_name() {
			return floor_name;
		}

		public void setFloor_name(String floor_name) {
			this.floor_name = floor_name;
		}

		public String getAccess_type() {
			return access_type;
		}

		public String getCountry() {
			return country;
		}

		public String getCreated_by() {
			return created_by;
		}

		public String getDescription() {
			return description;
		}

		public String getEnd_time() {
			return end_time;
		}

		public String getLat() {
			return lat;
		}

		public String getLib_code() {
			return lib_code;
		}

		public String getLib_id() {
			return lib_id;
		}

		public String getLng() {
			return lng;
		}

		public Loc getLoc() {
			return loc;
		}

		public String getLoc_addr() {
			return loc_addr;
		}

		public String getLoc_name() {
			return loc_name;
		}

		public String getNotification() {
			return notification;
		}

		public String getRef_name() {
			return ref_name;
		}

		public String getStart_time() {
			return start_time;
		}

		public String getStatus() {
			return status;
		}

		public String getTime_access() {
			return time_access;
		}

		public String getTotal_time() {
			return total_time;
		}

		public String getType() {
			return type;
		}

		public String getWelcome() {
			return welcome;
		}

		public String get_id() {
			return _id;
		}

		public void setAccess_type(String access_type) {
			this.access_type = access_type;
		}

		public void setCountry(String country) {
			this.country = country;
		}

		public void setCreated_by(String created_by) {
			this.created_by = created_by;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public void setEnd_time(String end_time) {
			this.end_time = end_time;
		}

		public void setLat(String lat) {
			this.lat = lat;
		}

		public void setLib_code(String lib_code) {
			this.lib_code = lib_code;
		}

		public void setLib_id(String lib_id) {
			this.lib_id = lib_id;
		}

		public void setLng(String lng) {
			this.lng = lng;
		}

		public void setLoc(Loc loc) {
			this.loc = loc;
		}

		public void setLoc_addr(String loc_addr) {
			this.loc_addr = loc_addr;
		}

		public void setLoc_name(String loc_name) {
			this.loc_name = loc_name;
		}

		public void setNotification(String notification) {
			this.notification = notification;
		}

		public void setRef_name(String ref_name) {
			this.ref_name = ref_name;
		}

		public void setStart_time(String start_time) {
			this.start_time = start_time;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setTime_access(String time_access) {
			this.time_access = time_access;
		}

		public void setTotal_time(String total_time) {
			this.total_time = total_time;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setWelcome(String welcome) {
			this.welcome = welcome;
		}

		public void set_id(String _id) {
			this._id = _id;
		}
	}

	/**
	 * Pairs a type string with coordinates nested three list levels deep, ending in Double values.
	 * For example, a list holding one list of two pairs [[1.0, 2.0], [3.0, 4.0]] gives
	 * coordinates.get(0).get(1).get(0) == 3.0.
	 */
	public class Loc {
		public String type;
		/**
		 * Starts empty rather than null. setCoordinates stores the given reference without copying
		 * it.
		 */
		public ArrayList<List<List<Double>>> coordinates = new ArrayList<List<List<Double>>>();

		public ArrayList<List<List<Double>>> getCoordinates() {
			return coordinates;
		}

		public String getType() {
			return type;
		}

		public void setCoordinates(
				ArrayList<List<List<Double>>> coordinates) {
			this.coordinates = coordinates;
		}

		public void setType(String type) {
			this.type = type;
		}

		public class coordinates {

		}
	}

}
