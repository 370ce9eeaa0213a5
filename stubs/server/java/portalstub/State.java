// Stand-in for the app's three backend services: their in-memory data and the work of each call, written for this project.
package portalstub;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.IntStream;

import portalstub.StubServer.Fail;
import portalstub.StubServer.Part;
import portalstub.StubServer.Reply;

/** Everything the server knows, loaded from seed.json (dates relative to today) and changed by the calls. */
final class State {
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final int PER_PAGE = 5;

    // Filled from seed.json, whose keys are these names in snake_case.
    String companyCode;
    List<Employee> employees;
    List<Map<String, String>> beacons, projects;
    List<Clocking> attendance;
    Map<String, String> specialProjects;
    Map<String, Template> timesheet;
    List<Leave> leaves;
    List<String> banners;
    Map<String, List<String>> labelColors;
    List<Item> announcements, events;

    private final transient Map<String, Employee> portalTokens = new HashMap<>(), clockTokens = new HashMap<>();

    static final class Employee {
        String employeeNo, password, approver;
        Map<String, String> profile;
        transient String imei, imageType;
        transient byte[] image;
        transient int imageVersion;
        final transient Map<YearMonth, Month> months = new HashMap<>();
    }

    /** How a month starts: its status, hours on every weekday, and hours on the n-th weekday. */
    static final class Template {
        String status;
        Map<String, Integer> everyWeekday = Map.of();
        List<Fill> nthWeekday = List.of();
    }

    static final class Fill {
        int n, hours;
        String project;
    }

    static final class Month {
        String status;
        final List<Assignment> assignments = new ArrayList<>();
    }

    record Assignment(String id, String projectId, String project, int[] hours) {}

    static final class Leave {
        int trxId, dayFrom, dayTo;
        String employeeNo, leaveCode, leaveDays, leaveDesc, leavePeriod, leaveStatus;
        transient LocalDate from, to;
    }

    /** One attendance record; the seed gives daysAgo and time instead of at. */
    static final class Clocking {
        String employeeNo, indicator, location, latitude, longitude, time;
        int daysAgo;
        transient LocalDateTime at;
    }

    static final class Item {
        String title, label;
    }

    static State load() {
        InputStream resource = State.class.getClassLoader().getResourceAsStream("portalstub/seed.json");
        try (Reader reader = resource != null ? new InputStreamReader(resource, UTF_8)
                : Files.newBufferedReader(Path.of("stubs/server/seed.json"))) {
            State state = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create().fromJson(reader, State.class);
            YearMonth now = YearMonth.now();
            for (Leave leave : state.leaves) {
                leave.from = now.atDay(leave.dayFrom);
                leave.to = now.atDay(leave.dayTo);
            }
            for (Clocking c : state.attendance) c.at = LocalDate.now().minusDays(c.daysAgo).atTime(LocalTime.parse(c.time));
            return state;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- portal: accounts, profile, home content

    Object login(JsonObject body) {
        Employee e = employees.stream()
                .filter(x -> x.profile.get("email").equalsIgnoreCase(str(body, "username"))
                        && x.password.equals(str(body, "password")))
                .findFirst().orElseThrow(() -> new Fail(401, "Invalid username or password"));
        String token = UUID.randomUUID().toString();
        portalTokens.put(token, e);
        return map("access_token", token, "expires_in", 86400, "refresh_token", UUID.randomUUID().toString(),
                "token_type", "Bearer");
    }

    Employee bearer(String authorization) {
        Employee e = authorization != null && authorization.startsWith("Bearer ")
                ? portalTokens.get(authorization.substring(7).trim()) : null;
        if (e == null) throw new Fail(401, "Missing or unknown bearer token");
        return e;
    }

    Object profile(Employee e, String base) {
        Map<String, Object> profile = new LinkedHashMap<>(e.profile);
        if (e.image != null) profile.put("user_image", base + "/files/profile/" + e.employeeNo + "?v=" + e.imageVersion);
        return profile;
    }

    Object updateProfile(Employee e, Map<String, Part> parts, String base) {
        for (String key : List.of("name", "ic_no", "mobile", "telephone_number", "personal_status")) {
            if (parts.containsKey(key)) e.profile.put(key, parts.get(key).text());
        }
        Part image = parts.get("image");
        if (image != null && image.filename() != null && image.data().length > 0) {
            e.image = image.data();
            e.imageType = Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(image.filename()),
                    "application/octet-stream");
            e.imageVersion++;
        }
        return profile(e, base);
    }

    Reply image(String employeeNo) {
        Employee e = employee(employeeNo);
        if (e.image == null) throw new Fail(404, "No photo uploaded for " + employeeNo);
        return new Reply(200, e.imageType, e.image);
    }

    Object banners(String base) {
        List<Object> content = new ArrayList<>();
        for (int n = 1; n <= banners.size(); n++) {
            content.add(map("title", banners.get(n - 1), "url", base + "/api/banner/" + n));
        }
        return map("content", content, "status", 200);
    }

    /** One page of announcements or events; an item's id is its 1-based position. */
    Object page(List<Item> items, JsonObject body) {
        String requested = str(body, "page").trim();
        int page = Math.max(1, requested.isEmpty() ? 1 : Integer.parseInt(requested));
        int last = Math.max(1, (items.size() + PER_PAGE - 1) / PER_PAGE);
        int from = Math.min(items.size(), (page - 1) * PER_PAGE);
        List<Object> content = new ArrayList<>();
        for (int i = from; i < Math.min(items.size(), from + PER_PAGE); i++) {
            Item item = items.get(i);
            List<String> colors = item.label == null ? null : labelColors.get(item.label);
            content.add(map("id", i + 1, "title", item.title, "label", item.label,
                    "label_color", colors == null ? null : colors.get(0),
                    "label_background_color", colors == null ? null : colors.get(1)));
        }
        return map("content", content, "status", 200, "total", items.size(), "per_page", PER_PAGE,
                "last_page", last, "current_page", Math.min(page, last));
    }

    Reply html(String kind, int id) {
        List<String> titles = kind.equals("banner") ? banners
                : (kind.equals("event") ? events : announcements).stream().map(item -> item.title).toList();
        if (id < 1 || id > titles.size()) throw new Fail(404, "No " + kind + " " + id);
        String title = titles.get(id - 1).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + kind + " " + id + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(UTF_8));
    }

    // ---- portal: timesheet

    Object timesheet(Employee e, JsonObject body) {
        List<Object> months = new ArrayList<>();
        for (JsonElement element : body.getAsJsonArray("a")) {
            JsonObject m = element.getAsJsonObject();
            YearMonth ym = yearMonth(str(m, "year"), str(m, "month"));
            months.add(map("month", ym.getMonthValue(), "name", str(m, "name"), "status", month(e, ym).status,
                    "year", ym.getYear()));
        }
        return months;
    }

    Object monthDaily(Employee e, JsonObject body) {
        YearMonth ym = yearMonth(str(body, "year"), str(body, "month"));
        Month month = month(e, ym);
        List<Object> days = new ArrayList<>();
        for (int day = 1; day <= ym.lengthOfMonth(); day++) {
            int i = day - 1;
            days.add(map("day", day, "month", String.valueOf(ym.getMonthValue()), "year", String.valueOf(ym.getYear()),
                    "weekday", weekday(ym.atDay(day)),
                    "projects", month.assignments.stream().filter(a -> a.hours()[i] > 0)
                            .map(a -> map("assignment_id", a.id(), "work_hour", String.valueOf(a.hours()[i]))).toList()));
        }
        return map("result", days);
    }

    Object monthProjects(Employee e, JsonObject body) {
        return map("result", month(e, yearMonth(str(body, "year"), str(body, "month"))).assignments.stream()
                .map(a -> map("assignment_id", a.id(), "project", a.project(),
                        "total_hours", String.valueOf(IntStream.of(a.hours()).sum()))).toList());
    }

    Object addProject(Employee e, JsonObject body) {
        YearMonth ym = yearMonth(str(body, "year"), str(body, "month"));
        Month month = month(e, ym);
        String projectId = str(body, "project");
        if (projects.stream().noneMatch(p -> p.get("id").equals(projectId))) return result("404", "Unknown project " + projectId);
        if (month.status.equals("A")) return result("409", "This month is already approved");
        if (month.assignments.stream().anyMatch(a -> a.projectId().equals(projectId))) {
            return result("409", "The project is already in this month");
        }
        assign(month, ym, projectId);
        return result("200", "");
    }

    /** A blank hour counts as 0; otherwise a whole number of hours from 0 to 24. */
    Object updateHours(Employee e, JsonObject body) {
        String[] ymd = str(body, "date").trim().split("-");
        if (ymd.length != 3) return result("400", "Date must be year-month-day");
        LocalDate date = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        Month month = month(e, YearMonth.from(date));
        Optional<Assignment> assignment = month.assignments.stream()
                .filter(a -> a.id().equals(str(body, "assignment_id"))).findFirst();
        if (assignment.isEmpty()) return result("404", "No assignment " + str(body, "assignment_id") + " in that month");
        if (month.status.equals("A")) return result("409", "This month is already approved");
        String hour = str(body, "hour").trim();
        if (hour.isEmpty()) hour = "0";
        if (!hour.matches("\\d{1,2}(\\.0*)?") || Double.parseDouble(hour) > 24) {
            return result("400", "Hours must be a whole number from 0 to 24");
        }
        assignment.get().hours()[date.getDayOfMonth() - 1] = (int) Double.parseDouble(hour);
        return result("200", "");
    }

    Object submit(Employee e, JsonObject body) {
        Month month = month(e, yearMonth(str(body, "year"), str(body, "month")));
        if (month.status.equals("A")) return result("409", "This month is already approved");
        if (!str(body, "email").equalsIgnoreCase(e.profile.get("email"))) {
            return result("403", "The email does not match the signed-in account");
        }
        month.status = "P";
        return result("200", "");
    }

    /** Months are made from the seed's templates when first asked for: earlier, current or later than today's. */
    private Month month(Employee e, YearMonth ym) {
        return e.months.computeIfAbsent(ym, key -> {
            int order = key.compareTo(YearMonth.now());
            Template template = timesheet.get(order < 0 ? "earlier_months" : order == 0 ? "current_month" : "later_months");
            Month month = new Month();
            month.status = template.status;
            List<LocalDate> weekdays = key.atDay(1).datesUntil(key.atEndOfMonth().plusDays(1)).filter(State::weekday).toList();
            template.everyWeekday.forEach((project, hours) ->
                    weekdays.forEach(d -> assign(month, key, project).hours()[d.getDayOfMonth() - 1] = hours));
            for (Fill fill : template.nthWeekday) {
                assign(month, key, fill.project).hours()[weekdays.get(fill.n - 1).getDayOfMonth() - 1] = fill.hours;
            }
            return month;
        });
    }

    /** The month's assignment of a project, added with no hours if missing; LV and PH are the leave and holiday ones. */
    private Assignment assign(Month month, YearMonth ym, String projectId) {
        for (Assignment a : month.assignments) {
            if (a.projectId().equals(projectId)) return a;
        }
        String special = specialProjects.get(projectId);
        String name = special != null ? special : projects.stream().filter(p -> p.get("id").equals(projectId))
                .findFirst().orElseThrow().get("project");
        String id = (special != null ? projectId : "AS-" + projectId) + "-" + ym.getYear() + "-" + ym.getMonthValue();
        Assignment a = new Assignment(id, projectId, name, new int[ym.lengthOfMonth()]);
        month.assignments.add(a);
        return a;
    }

    // ---- clock API

    Object clock(String call, Map<String, String> form) {
        if (call.equals("UserLogin")) return clockLogin(field(form, "email"), field(form, "imei"));
        Employee e = clockTokens.get(field(form, "access_token"));
        if (e == null) throw new Fail(401, "Invalid access token");
        if (call.equals("LoadBeaconList")) return beacons;
        if (!e.employeeNo.equals(field(form, "Employee_no"))) throw new Fail(401, "Employee_no is not this token's employee");
        if (call.equals("SaveUserAttendance")) return saveAttendance(e, form);
        if (call.equals("LoadUserTimeData")) {
            LocalDate from = LocalDate.parse(field(form, "Date_from"), DMY), to = LocalDate.parse(field(form, "Date_to"), DMY);
            return attendance.stream()
                    .filter(c -> c.employeeNo.equals(e.employeeNo) && !c.at.toLocalDate().isBefore(from)
                            && !c.at.toLocalDate().isAfter(to))
                    .sorted(Comparator.comparing((Clocking c) -> c.at))
                    .map(c -> map("days", c.at.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                            "indicator", c.indicator, "latitude", c.latitude, "location", c.location,
                            "logdate", c.at.format(DMY), "logtime", c.at.format(HMS), "longitude", c.longitude,
                            "months", c.at.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH)))
                    .toList();
        }
        throw new Fail(404, "No such clock call " + call);
    }

    /** The first login ties the device id (imei) to the employee; another device is refused afterwards. */
    private Object clockLogin(String email, String imei) {
        Employee e = employees.stream().filter(x -> x.profile.get("email").equalsIgnoreCase(email)).findFirst()
                .orElseThrow(() -> new Fail(401, "Unknown email"));
        if (imei.isEmpty()) throw new Fail(401, "A device id (imei) is required");
        if (e.imei != null && !e.imei.equals(imei)) throw new Fail(401, "This employee is registered on another device");
        e.imei = imei;
        String token = UUID.randomUUID().toString();
        clockTokens.put(token, e);
        return map("auth_token", token, "company_code", companyCode, "employee_name", e.profile.get("name"),
                "employee_no", e.employeeNo, "id", Integer.parseInt(e.profile.get("id")), "status_code", "200");
    }

    /** BLE carries the beacon's location text, as the app's beacon list shows it. */
    private Object saveAttendance(Employee e, Map<String, String> form) {
        Clocking c = new Clocking();
        c.indicator = field(form, "indicator");
        if (!c.indicator.equals("IN") && !c.indicator.equals("OUT")) throw new Fail(400, "indicator must be IN or OUT");
        c.location = field(form, "BLE");
        if (beacons.stream().noneMatch(b -> b.get("text").equals(c.location))) {
            throw new Fail(400, "Unknown beacon " + c.location);
        }
        c.employeeNo = e.employeeNo;
        c.latitude = field(form, "latitude");
        c.longitude = field(form, "longitude");
        c.at = LocalDateTime.now().withNano(0);
        attendance.add(c);
        return map("last_clock", c.at.format(HMS), "status_code", "200",
                "valid_time", c.at.format(DMY) + " " + c.at.format(HMS));
    }

    // ---- approval API

    Object approval(String call, Map<String, String> form) {
        if (field(form, call.equals("GetDepartmentLeave") ? "token" : "access_token").isEmpty()) {
            throw new Fail(401, "Missing token");
        }
        switch (call) {
            case "GetDepartmentLeave": {
                String department = employee(field(form, "employee_no")).profile.get("department_code");
                YearMonth ym = yearMonth(field(form, "year"), field(form, "month"));
                return leaves.stream()
                        .filter(l -> employee(l.employeeNo).profile.get("department_code").equals(department)
                                && !l.to.isBefore(ym.atDay(1)) && !l.from.isAfter(ym.atEndOfMonth()))
                        .sorted(Comparator.comparing((Leave l) -> l.from)).map(this::leave).toList();
            }
            case "LeavePending": {
                String approver = employee(field(form, "employee_no")).employeeNo;
                return leaves.stream()
                        .filter(l -> l.leaveStatus.equals("P") && employee(l.employeeNo).approver.equals(approver))
                        .sorted(Comparator.comparing((Leave l) -> l.from)).map(this::leave).toList();
            }
            case "LeaveApproval": {
                String action = field(form, "action");
                Leave leave = leaves.stream().filter(l -> String.valueOf(l.trxId).equals(field(form, "trx_id")))
                        .findFirst().orElse(null);
                if (!action.equals("A") && !action.equals("R")) return result("400", "Action must be A or R");
                if (leave == null) return result("400", "No such leave");
                if (!leave.leaveStatus.equals("P")) return result("400", "This leave is no longer pending");
                if (!employee(leave.employeeNo).approver.equals(field(form, "approve_no"))) {
                    return result("400", "You are not the approver of this leave");
                }
                leave.leaveStatus = action;
                return result("200", "");
            }
            default:
                throw new Fail(404, "No such approval call " + call);
        }
    }

    private Map<String, Object> leave(Leave l) {
        return map("trx_id", l.trxId, "date_from", l.from.format(DMY), "date_to", l.to.format(DMY),
                "employee_name", employee(l.employeeNo).profile.get("name"), "employee_no", l.employeeNo,
                "leave_code", l.leaveCode, "leave_days", l.leaveDays, "leave_desc", l.leaveDesc,
                "leave_period", l.leavePeriod, "leave_status", l.leaveStatus, "status_code", "200");
    }

    // ---- helpers

    private Employee employee(String employeeNo) {
        return employees.stream().filter(e -> e.employeeNo.equals(employeeNo)).findFirst()
                .orElseThrow(() -> new Fail(404, "Unknown employee " + employeeNo));
    }

    /** A blank year or month means today's. */
    private static YearMonth yearMonth(String year, String month) {
        YearMonth now = YearMonth.now();
        return YearMonth.of(year.isBlank() ? now.getYear() : Integer.parseInt(year.trim()),
                month.isBlank() ? now.getMonthValue() : Integer.parseInt(month.trim()));
    }

    private static boolean weekday(LocalDate date) {
        return date.getDayOfWeek().compareTo(DayOfWeek.FRIDAY) <= 0;
    }

    /** A BaseResponse: status is true only for "200". */
    private static Map<String, Object> result(String statusCode, String error) {
        return map("status", statusCode.equals("200"), "status_code", statusCode, "err_msg", error);
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String field(Map<String, String> form, String key) {
        return form.getOrDefault(key, "");
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
