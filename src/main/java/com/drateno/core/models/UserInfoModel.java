/*
 * Carries one user's contact details, organization and role ids, display formats, time-zone values
 * and three yes/no flags as plain mutable values. The single constructor fills all 28 fields at
 * once from 32 positional arguments. Every field then has a getter and a setter that read or
 * replace it with no checks or conversion. Date and time values such as last login and date of
 * birth stay as strings, so parsing them is left to whoever reads them.
 */
package com.drateno.core.models;

/**
 * There is no no-argument constructor, so every instance has to come from the long constructor
 * below, with some value supplied for each argument.
 */
public class UserInfoModel {
    /**
     * Fields use capitalised names. The setters take lower-case parameters, so they can assign
     * without this, while the constructor's parameters repeat the capitalised names and must use
     * this.
     */
    private String OrganizationName;
    private String LastLoginAt;
    private String RoleAlias;
    private String RoleName;
    private String TimeZoneId;
    private String LogoUrl;
    private String DefaultPage;
    private String DefaultZoneDisplay;
    private String DateFormat;
    private String TimeFormat;
    private String DateTimeFormat;
    private String LanguageShortName;
    /**
     * The int, long and boolean fields cannot hold null, so a missing value has to be passed as 0
     * or false and then looks the same as a real 0 or false.
     */
    private int OrganizationType;
    private int RoleId;
    private int SystemRoleId;
    /**
     * Stored apart from TimeZone and TimeZoneId, and nothing here derives one from another, so
     * changing one through its setter leaves the other two as they were.
     */
    private int TimeZoneOffset;
    private long UserId;
    private long OrganizationRoleUserId;
    private long OrganizationId;
    private long LogoId;
    private boolean IsTermsAndConditionAccepted;
    private boolean IsTourGuideRead;
    private boolean IsForceChangePassword;
    private String Group;
    private String TimeZone;
    private String PhoneNo;
    private String EmailId;
    /**
     * Kept as text exactly as passed in; nothing checks it against DateFormat or any other
     * pattern.
     */
    private String DateOfBirth;

    public String getPhoneNo() {
        return PhoneNo;
    }

    /**
     * Like every setter here, this accepts null or an empty string without complaint and simply
     * overwrites the previous value.
     */
    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    /**
     * The argument order differs from the field order, and many neighbouring arguments share a
     * type. Swapping two Strings, two longs or two ints still compiles and quietly stores values
     * in the wrong fields; for example, passing OrganizationId where OrganizationRoleUserId
     * belongs gives no error. Match the order of the parameter list exactly.
     */
    public UserInfoModel(long UserId, String LastName, String LastNamePref, String FirstName, String UserName, String PhoneNo, String EmailId, String DOB, String DateFormat, String DateTimeFormat, String DefaultPage, String DefaultZoneDisplay, String Group, boolean IsTermsAndConditionAccepted, boolean IsTourGuideRead, boolean IsForceChangePassword, String LanguageShortName, String lastLoginAt, long LogoId, String logoUrl, String OrganizationName, long OrganizationId, long OrganizationRoleUserId, int OrganizationType, int RoleId, String RoleAlias, String RoleName, int SystemRoleId, String TimeFormat, String TimeZone, String TimeZoneId , int TimeZoneOffset ) {
        // Each parameter shadows the field of the same name, so the this. prefix is what makes
        // these lines write the field. Dropping it would assign the parameter to itself and leave
        // the field at its default.
        this.OrganizationName=OrganizationName;
        this.LastLoginAt=lastLoginAt;
        this.RoleAlias=RoleAlias;
        this.RoleName=RoleName;
        this.TimeZoneId=TimeZoneId;
        this.LogoUrl=logoUrl;
        this.DefaultPage=DefaultPage;
        this.DefaultZoneDisplay=DefaultZoneDisplay;
        this.DateFormat=DateFormat;
        this.TimeFormat=TimeFormat;
        this.DateTimeFormat=DateTimeFormat;
        this.LanguageShortName=LanguageShortName;
        this.OrganizationType=OrganizationType;
        this.RoleId=RoleId;
        this.SystemRoleId=SystemRoleId;
        this.TimeZoneOffset=TimeZoneOffset;
        this.UserId=UserId;
        this.OrganizationRoleUserId=OrganizationRoleUserId;
        this.OrganizationId=OrganizationId;
        this.LogoId=LogoId;
        this.IsTermsAndConditionAccepted=IsTermsAndConditionAccepted;
        this.IsTourGuideRead=IsTourGuideRead;
        this.IsForceChangePassword=IsForceChangePassword;
        this.Group=Group;
        this.TimeZone=TimeZone;
        this.PhoneNo = PhoneNo;
        this.EmailId = EmailId;
        // DOB is the only parameter whose name differs from its field by more than letter case; it
        // fills DateOfBirth.
        this.DateOfBirth = DOB;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public String getLastLoginAt() {
        return LastLoginAt;
    }

    public void setLastLoginAt(String lastLoginAt) {
        LastLoginAt = lastLoginAt;
    }

    public String getRoleAlias() {
        return RoleAlias;
    }

    public void setRoleAlias(String roleAlias) {
        RoleAlias = roleAlias;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getTimeZoneId() {
        return TimeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        TimeZoneId = timeZoneId;
    }

    public String getLogoUrl() {
        return LogoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        LogoUrl = logoUrl;
    }

    public String getDefaultPage() {
        return DefaultPage;
    }

    public void setDefaultPage(String defaultPage) {
        DefaultPage = defaultPage;
    }

    public String getDefaultZoneDisplay() {
        return DefaultZoneDisplay;
    }

    public void setDefaultZoneDisplay(String defaultZoneDisplay) {
        DefaultZoneDisplay = defaultZoneDisplay;
    }

    public String getDateFormat() {
        return DateFormat;
    }

    public void setDateFormat(String dateFormat) {
        DateFormat = dateFormat;
    }

    public String getTimeFormat() {
        return TimeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        TimeFormat = timeFormat;
    }

    public String getDateTimeFormat() {
        return DateTimeFormat;
    }

    public void setDateTimeFormat(String dateTimeFormat) {
        DateTimeFormat = dateTimeFormat;
    }

    public String getLanguageShortName() {
        return LanguageShortName;
    }

    public void setLanguageShortName(String languageShortName) {
        LanguageShortName = languageShortName;
    }

    public int getOrganizationType() {
        return OrganizationType;
    }

    public void setOrganizationType(int organizationType) {
        OrganizationType = organizationType;
    }

    public int getRoleId() {
        return RoleId;
    }

    public void setRoleId(int roleId) {
        RoleId = roleId;
    }

    public int getSystemRoleId() {
        return SystemRoleId;
    }

    public void setSystemRoleId(int systemRoleId) {
        SystemRoleId = systemRoleId;
    }

    public int getTimeZoneOffset() {
        return TimeZoneOffset;
    }

    public void setTimeZoneOffset(int timeZoneOffset) {
        TimeZoneOffset = timeZoneOffset;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public long getOrganizationRoleUserId() {
        return OrganizationRoleUserId;
    }

    public void setOrganizationRoleUserId(long organizationRoleUserId) {
        OrganizationRoleUserId = organizationRoleUserId;
    }

    public long getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(long organizationId) {
        OrganizationId = organizationId;
    }

    public long getLogoId() {
        return LogoId;
    }

    public void setLogoId(long logoId) {
        LogoId = logoId;
    }

    /**
     * Boolean accessors follow JavaBean naming, so tools that read bean properties see
     * termsAndConditionAccepted, tourGuideRead and forceChangePassword, without the Is prefix the
     * fields carry.
     */
    public boolean isTermsAndConditionAccepted() {
        return IsTermsAndConditionAccepted;
    }

    public void setTermsAndConditionAccepted(boolean termsAndConditionAccepted) {
        IsTermsAndConditionAccepted = termsAndConditionAccepted;
    }

    public boolean isTourGuideRead() {
        return IsTourGuideRead;
    }

    public void setTourGuideRead(boolean tourGuideRead) {
        IsTourGuideRead = tourGuideRead;
    }

    public boolean isForceChangePassword() {
        return IsForceChangePassword;
    }

    public void setForceChangePassword(boolean forceChangePassword) {
        IsForceChangePassword = forceChangePassword;
    }

    public String getGroup() {
        return Group;
    }

    public void setGroup(String group) {
        Group = group;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }
}
