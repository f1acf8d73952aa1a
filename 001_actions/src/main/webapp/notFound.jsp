<html><body>
<h1>Student not found</h1>
<a href="index.jsp">Try again</a>
</body></html>
